package app.exception

import android.content.Context
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** A short text for the user about what went wrong. */
object ExceptionUtils {
    @JvmStatic
    fun getErrorMessage(context: Context?, e: Throwable): String = when (e) {
        is SocketTimeoutException -> "网络连接超时"
        is UnknownHostException -> "网络不可用，请检查网络连接"
        is IOException -> "网络异常，请稍后重试"
        else -> e.message ?: e.javaClass.simpleName
    }
}
