package apicode

/** HTTP codes the request callbacks report. */
enum class ResultCode(val value: Int) {
    SUCCESS_CODE(200);

    val code: Int get() = value
}
