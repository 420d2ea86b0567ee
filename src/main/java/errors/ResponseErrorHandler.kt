package errors

import android.content.Context
import network.ApiCall
import network.ApiResponse
import util.ContextUtils

/** Shows a failed reply's error text while the page is alive. */
object ResponseErrorHandler {
    @JvmStatic
    fun handleError(context: Context?, response: ApiResponse<*>) {
        if (ContextUtils.isValid(context)) app.toast.ToastUtil.show(ApiCall.errorText(response))
    }
}
