package app.common.callback

import network.ApiCall
import network.ApiResponse

/** The handlers of one request, set in the block given to [app.common.network.enqueue]. */
class CallBuilder {
    internal var success: ((ApiCall<*>, ApiResponse<*>) -> Unit)? = null
    internal var failure: ((ApiCall<*>, Throwable?) -> Unit)? = null

    /** Runs when a reply arrives, whatever its status code. */
    fun onSuccess(block: (ApiCall<*>, ApiResponse<*>) -> Unit) {
        success = block
    }

    /** Runs when the request could not be made or read. */
    fun onFailure(block: (ApiCall<*>, Throwable?) -> Unit) {
        failure = block
    }
}
