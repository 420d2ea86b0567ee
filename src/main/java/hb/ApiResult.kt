package hb

/** The outcome of one API call: the server's code and message, and the data on success. */
data class ApiResult<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null,
)
