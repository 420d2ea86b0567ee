package errorreport

import android.content.Context
import app.common.http.ApiErrorHandler
import com.mltech.core.common.api.ApiResult

/** Tells the user what went wrong with a request, as [ApiErrorHandler] words it. */
object ErrorReporter {
    @JvmStatic
    fun showApiError(context: Context?, result: ApiResult?) = ApiErrorHandler.showErrorResponse(context, result)

    @JvmStatic
    fun reportException(context: Context?, t: Throwable?, prefix: String?) = ApiErrorHandler.showExceptionToast(context, prefix, t)
}
