package eb

import okhttp3.Request
import java.net.URL

/**
 * A failed request: [code] is 4097 for a timeout, 4098 without a connection, 4096 otherwise.
 */
data class NetworkError(
    val code: Int,
    val message: String,
    val url: URL,
    val ignore: Boolean,
    val throwable: Throwable,
    val request: Request?,
)
