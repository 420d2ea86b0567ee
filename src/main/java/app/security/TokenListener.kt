/*
 * Listener contract through which a token provider reports session reads, init outcomes with
 * timings, and failures; onError has an empty default, so implementers may skip it.
 */
package app.security

interface TokenListener {
    fun onRefresh(
        success: Boolean,
        code: Int,
        error: String,
        token: String,
        cost: Int,
        source: String
    )

    fun onInitResult(
        success: Boolean,
        code: Int,
        sdkCode: Int,
        error: String, tryCount: Int,
        cost: Int,
        sdkCost: Int,
        source: String
    )

    /**
     *  默认实现为空
     */
    fun onError(code: Int, msg: String, action: String, source: String) {}
}
