package callback

import android.content.Context
import app.toast.ToastUtil
import com.yidui.model.net.ApiResult
import network.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import util.ContextUtils

/**
 * A Retrofit callback that hands every outcome to [onIResult]: the body of a 2xx reply, or the
 * backend's result of any other reply, with the HTTP code (-1 when no reply came). When
 * [onIResult] returns false for a failure, its error text is toasted while [context] is alive.
 * [E] names the error payload a caller expects; the result carries it.
 */
abstract class BaseApiCallback<T, E>(private val context: Context?) : Callback<T> {

    abstract fun onIResult(body: T?, result: ApiResult?, code: Int): Boolean

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onIResult(response.body(), null, response.code())
            return
        }
        val result = ApiResponse(response).errorResult()
        if (!onIResult(null, result, response.code())) showError(result.error)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        val result = ApiResult(-1, "请求失败：${t.message ?: t.javaClass.simpleName}")
        if (!onIResult(null, result, -1)) showError(result.error)
    }

    private fun showError(text: String?) {
        if (ContextUtils.isValid(context)) ToastUtil.show(text)
    }
}
