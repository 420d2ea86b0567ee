package app.common.http

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.widget.Toast
import app.router.RouterNavigator
import com.yidui.model.net.ApiResult
import fb.ServiceLocator
import network.ApiResponse
import okhttp3.ResponseBody
import util.ContextUtils

/**
 * Hands out the main REST service and turns failed replies into what the user sees: a toast of
 * the backend's error text, or a dialog where the reply needs an action (buy roses, verify the
 * face, account warning). Every error shown is also recorded to analytics with its request path.
 * A reply may be a [ApiResponse], a Retrofit Response or an [ApiResult].
 */
object ApiErrorHandler {

    /** The path of the roses purchase page. */
    const val BUY_ROSES_PATH = "/pay/roses"

    /** The path of the face verification page. */
    const val FACE_AUTH_PATH = "/user/Auth"

    @JvmStatic
    fun getAppealService(): FriendsService = ServiceLocator.get(FriendsService::class.java)

    @get:JvmName("appealServiceRef")
    @JvmStatic
    val appealService: FriendsService get() = getAppealService()

    @JvmStatic
    fun getApi(): FriendsService = getAppealService()

    // Reading replies

    /** The backend's result of [response]: the error body of a failed reply, else its body. */
    @JvmStatic
    fun parseApiResult(response: Any?): ApiResult = when (response) {
        is ApiResult -> response
        is ApiResponse<*> -> if (response.isSuccessful) response.body as? ApiResult ?: ApiResult(0, null) else response.errorResult()
        is retrofit2.Response<*> -> parseApiResult(ApiResponse(response))
        else -> ApiResult(-1, "请求失败")
    }

    /** [raw] (a JSON text) as an [ApiResult], or null when it is not one. */
    @JvmStatic
    fun parseResult(raw: String?): ApiResult? = json.JsonParser.fromJson(raw, ApiResult::class.java)

    @JvmStatic
    fun getHttpErrorText(errorBody: ResponseBody?): String {
        val raw = try {
            errorBody?.string()
        } catch (e: java.io.IOException) {
            null
        }
        return parseResult(raw)?.error ?: raw.orEmpty()
    }

    @JvmStatic
    fun getErrorMessage(context: Context?, response: Any?): String = errorText(parseApiResult(response))

    @JvmStatic
    fun buildExceptionText(context: Context?, prefix: String?, t: Throwable?): String =
        prefix.orEmpty() + (t?.message ?: t?.javaClass?.simpleName ?: "")

    // Toasts

    @JvmStatic
    fun showExceptionToast(context: Context?, prefix: String?, t: Throwable?) = toast(context, buildExceptionText(context, prefix, t))

    @JvmStatic
    fun showFailure(context: Context?, prefix: String?, t: Throwable?) = showExceptionToast(context, prefix, t)

    @JvmStatic
    fun handleFailure(context: Context?, prefix: String?, t: Throwable?) = showExceptionToast(context, prefix, t)

    @JvmStatic
    fun handleRequestFailure(context: Context?, t: Throwable?) = showExceptionToast(context, "请求失败：", t)

    /** Toasts the error text of a failed [response]; a successful one shows nothing. */
    @JvmStatic
    fun showResultToast(context: Context?, response: Any?) {
        if (isSuccessful(response)) return
        toast(context, errorText(parseApiResult(response)))
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorResponse(context: Context?, response: Any?, path: String? = null, params: Map<String, Any?>? = null) {
        showResultToast(context, response)
        report(response, path, params)
    }

    @JvmStatic
    fun handleErrorResponse(context: Context?, response: Any?) = showErrorResponse(context, response)

    @JvmStatic
    fun handleResponseError(context: Context?, response: Any?) = showErrorResponse(context, response)

    @JvmStatic
    fun handleResponse(context: Context?, response: Any?, path: String?, params: Map<String, Any?>?) =
        showErrorResponse(context, response, path, params)

    @JvmStatic
    fun reportErrorResponse(context: Context?, response: Any?, path: String?, params: Map<String, Any?>?) =
        showErrorResponse(context, response, path, params)

    /** A failed reply whose HTTP status is [code] and body text is [body]. */
    @JvmStatic
    fun handleHttpError(context: Context?, code: Int, body: String?, path: String?, params: Map<String, Any?>?) {
        val result = parseResult(body) ?: ApiResult(code, "请求失败（$code）")
        showErrorResponse(context, result, path, params)
    }

    @JvmStatic
    fun handleRoomResponse(context: Context?, roomId: String?, response: Any?, showToast: Boolean, path: String?, params: Map<String, Any?>?) {
        if (showToast) showResultToast(context, response)
        report(response, path, (params.orEmpty()) + ("room_id" to roomId))
    }

    @JvmStatic
    fun handleApiResult(context: Context?, path: String?, result: ApiResult?) = showErrorResponse(context, result, path)

    /** A toast of [result]'s error text, or of [text] when it has none. */
    @JvmStatic
    fun toastCenter(
        context: Context?, eventName: String?, text: String?, roomId: String?, result: ApiResult?,
        report: Boolean, path: String?, params: Map<String, Any?>?,
    ) {
        toast(context, result?.error?.takeIf { it.isNotEmpty() } ?: text)
        if (report) report(result, path, params.orEmpty() + ("room_id" to roomId) + ("event" to eventName))
    }

    // Dialogs

    /**
     * A failed gift or paid request: the buy-roses dialog with [text] as its message, when the
     * context can show one; else the error toast.
     */
    @JvmStatic
    fun handlePayResult(
        context: Context?, eventName: String?, text: String?, response: Any?, roomId: String?,
        path: String?, params: Map<String, Any?>?,
    ) {
        if (isSuccessful(response)) return
        showBuyRoseDialog(context, text ?: errorText(parseApiResult(response)), eventName, response, roomId, path, params)
    }

    @JvmStatic
    fun handleResultIfContext(context: Context?, eventName: String?, text: String?, response: Any?, path: String?, params: Map<String, Any?>?) {
        if (ContextUtils.isValid(context)) handlePayResult(context, eventName, text, response, null, path, params)
    }

    /** Offers to buy roses; the positive button opens the roses page with [eventName] as its source. */
    @JvmStatic
    fun showBuyRoseDialog(
        context: Context?, message: CharSequence?, eventName: String?, response: Any?, roomId: String?,
        path: String?, params: Map<String, Any?>?,
    ): Dialog? {
        report(response, path, params.orEmpty() + ("room_id" to roomId) + ("event" to eventName))
        if (ContextUtils.findActivity(context) == null || !ContextUtils.isValid(context)) {
            toast(context, message?.toString())
            return null
        }
        return AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("去充值") { _, _ -> RouterNavigator.open(BUY_ROSES_PATH, "pay_from" to eventName, "room_id" to roomId) }
            .show()
    }

    /** Asks the user to verify their face; the positive button opens the verification page. */
    @JvmStatic
    fun showFaceAuthDialog(context: Context?, cancelable: Boolean): Dialog? {
        if (ContextUtils.findActivity(context) == null || !ContextUtils.isValid(context)) return null
        return AlertDialog.Builder(context)
            .setMessage("为保障账号安全，请先完成实名认证")
            .setCancelable(cancelable)
            .setNegativeButton("取消", null)
            .setPositiveButton("去认证") { _, _ -> RouterNavigator.open(FACE_AUTH_PATH, "source" to "face_auth_dialog") }
            .show()
    }

    /** Shows the account warning the backend sent: its reminder text on the current screen. */
    @JvmStatic
    @JvmOverloads
    fun showAccountWarning(result: ApiResult?, context: Context? = null) {
        val text = result?.toast?.takeIf { it.isNotEmpty() } ?: result?.let { errorText(it) } ?: return
        val activity = ContextUtils.findActivity(context ?: RouterNavigator.getContext())
        if (activity == null || !ContextUtils.isValid(activity)) {
            toast(context ?: RouterNavigator.getContext(), text)
            return
        }
        AlertDialog.Builder(activity).setMessage(text).setPositiveButton("知道了", null).show()
    }

    // Helpers

    private fun isSuccessful(response: Any?): Boolean = when (response) {
        is ApiResponse<*> -> response.isSuccessful && (response.body as? ApiResult)?.let { it.code == 0 } != false
        is retrofit2.Response<*> -> isSuccessful(ApiResponse(response))
        is ApiResult -> response.code == 0
        else -> false
    }

    private fun errorText(result: ApiResult): String =
        result.error?.takeIf { it.isNotEmpty() } ?: result.msg?.takeIf { it.isNotEmpty() } ?: "请求失败（${result.code}）"

    private fun toast(context: Context?, text: String?) {
        if (text.isNullOrEmpty()) return
        val target = context ?: RouterNavigator.getContext()
        if (!ContextUtils.isValid(target)) return
        Toast.makeText(target.applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    private fun report(response: Any?, path: String?, params: Map<String, Any?>?) {
        if (isSuccessful(response)) return
        val result = parseApiResult(response)
        stat.AnalyticsService.track(
            "/api/error",
            mapOf("path" to path.orEmpty(), "code" to result.code, "error" to result.error, "params" to params?.toString()),
        )
    }
}
