package network

import app.toast.ToastUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume

/**
 * One backend request, as the app's REST interfaces return it (see [ApiCallAdapterFactory]). It
 * runs the wrapped Retrofit [Call] and reports through [ApiCallback], a Retrofit [Callback] or a
 * coroutine [await].
 */
open class ApiCall<T>(private val call: Call<T>) {

    /** The Retrofit call underneath. */
    fun call(): Call<T> = call

    fun enqueue(callback: ApiCallback<T>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(c: Call<T>, response: Response<T>) =
                callback.onResponse(this@ApiCall, ApiResponse(response))

            override fun onFailure(c: Call<T>, t: Throwable) = callback.onFailure(this@ApiCall, t)
        })
    }

    fun enqueue(callback: Callback<T>) = call.enqueue(callback)

    /** The renamed [enqueue] some callers use. */
    fun a1b(callback: ApiCallback<T>) = enqueue(callback)

    fun a1b(callback: Callback<T>) = enqueue(callback)

    /** Runs the request on the calling thread. */
    fun execute(): ApiResponse<T> = ApiResponse(call.execute())

    /**
     * Runs the request on the calling thread; with [catchError] a failure gives null instead of
     * throwing, and with [showErrorToast] that failure is toasted.
     */
    fun execute(catchError: Boolean, showErrorToast: Boolean): ApiResponse<T>? = try {
        execute()
    } catch (e: Exception) {
        if (!catchError) throw e
        if (showErrorToast) ToastUtil.show("请求失败：${e.message ?: e.javaClass.simpleName}")
        null
    }

    /**
     * Runs the request and suspends until it ends. A failed request gives null; with
     * [showErrorToast] its error (or the error text of a non-2xx reply) is toasted.
     */
    suspend fun await(showErrorToast: Boolean = true): ApiResponse<T>? {
        val target = if (call.isExecuted) call.clone() else call
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { target.cancel() }
            target.enqueue(object : Callback<T> {
                override fun onResponse(c: Call<T>, response: Response<T>) {
                    val result = ApiResponse(response)
                    if (showErrorToast && !result.isSuccessful) ToastUtil.show(errorText(result))
                    cont.resume(result)
                }

                override fun onFailure(c: Call<T>, t: Throwable) {
                    if (showErrorToast && !c.isCanceled && !cont.isCancelled) ToastUtil.show("请求失败：${t.message ?: t.javaClass.simpleName}")
                    cont.resume(null)
                }
            })
        }
    }

    fun cancel() = call.cancel()

    val isCanceled: Boolean get() = call.isCanceled

    val isExecuted: Boolean get() = call.isExecuted

    fun request(): Request = call.request()

    fun clone(): ApiCall<T> = ApiCall(call.clone())

    companion object {
        /** The error text of a failed reply: the backend's "error", else the HTTP status. */
        @JvmStatic
        fun errorText(response: ApiResponse<*>): String =
            response.errorResult().error?.takeIf { it.isNotEmpty() } ?: "请求失败（${response.code()}）"
    }
}
