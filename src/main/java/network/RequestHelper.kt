package network

import android.widget.Toast
import app.taskqueue.ThreadUtils
import com.mltech.core.common.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a backend call asynchronously with callbacks written as a block.
 */
object RequestHelper {

    class Callbacks<T> {
        internal var response: ((Call<T>, Response<T>) -> Unit)? = null
        internal var failure: ((Call<T>, Throwable) -> Unit)? = null

        fun onResponse(block: (Call<T>, Response<T>) -> Unit) {
            response = block
        }

        fun onFailure(block: (Call<T>, Throwable) -> Unit) {
            failure = block
        }
    }

    /** Enqueues [call]; with [showToast], a failure or an error response is shown as a toast. */
    @JvmStatic
    fun <T> enqueue(call: Call<T>, showToast: Boolean, init: Callbacks<T>.() -> Unit) {
        val callbacks = Callbacks<T>().apply(init)
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (showToast && !response.isSuccessful) toast("请求失败(${response.code()})")
                callbacks.response?.invoke(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (showToast) toast("网络请求失败")
                callbacks.failure?.invoke(call, t)
            }
        })
    }

    /** Enqueues [call] and hands a successful response's body to [onSuccess]. */
    @JvmStatic
    fun <T> request(call: Call<T>, showToast: Boolean, onSuccess: (T?) -> Unit) {
        enqueue(call, showToast) {
            onResponse { _, response -> if (response.isSuccessful) onSuccess(response.body()) }
        }
    }

    @JvmStatic
    fun <T> enqueue(call: ApiCall<T>, showToast: Boolean, init: Callbacks<T>.() -> Unit) =
        enqueue(call.call(), showToast, init)

    @JvmStatic
    fun <T> request(call: ApiCall<T>, showToast: Boolean, onSuccess: (T?) -> Unit) =
        request(call.call(), showToast, onSuccess)

    private fun toast(text: String) {
        ThreadUtils.runOnMain { Toast.makeText(AppUtils.getContext(), text, Toast.LENGTH_SHORT).show() }
    }
}
