package network

import android.content.Context
import com.mltech.core.common.api.ApiResult
import util.ContextUtils

/**
 * The backend's result of a failed reply: its error body parsed, else one with the HTTP status.
 * Null for a successful reply.
 */
fun getApiResult(response: ApiResponse<*>): ApiResult? {
    if (response.isSuccessful) return null
    return json.JsonParser.fromJson(response.errorText, ApiResult::class.java)
        ?: ApiResult(response.code(), response.message())
}

/** Shows a failed result's error text while [context] can still show it. */
fun handleError(context: Context?, result: ApiResult?) {
    result ?: return
    if (!ContextUtils.isValid(context)) return
    val text = result.error?.takeIf { it.isNotEmpty() } ?: result.toast?.takeIf { it.isNotEmpty() } ?: return
    com.mltech.core.common.utils.ToastUtil.show(text)
}
