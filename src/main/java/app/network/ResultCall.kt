/*
 * Adapts Retrofit calls into suspendable calls that yield the backend envelope. The factory wraps
 * the declared T in ResponseBaseBean<T>, so the converter parses the whole envelope. Each await
 * runs a fresh clone, so one ResultCall can be awaited more than once. Toasts appear in three
 * cases: a non-2xx code, a failure that was not a cancel, and a 2xx envelope that reports no
 * success but carries an error text.
 */
package app.network

import com.google.gson.reflect.TypeToken
import com.mltech.core.common.api.ResponseBaseBean
import com.mltech.core.common.utils.ToastUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.resume

/**
 * An endpoint whose reply is the backend's envelope around T. Awaiting gives the envelope, or null
 * when the request failed or the reply was not 2xx; with showToast the failure is shown.
 */
interface ResultCall<T> {
    suspend fun await(showToast: Boolean = true): ResponseBaseBean<T>?

    suspend fun awaitResult(): ResponseBaseBean<T>? = await(showToast = false)
}

/** Lets Retrofit interfaces return [ResultCall]; registered on the app's Retrofit. */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ResultCall::class.java) return null
        val inner = getParameterUpperBound(0, returnType as ParameterizedType)
        // For example, ResultCall<User> makes Retrofit parse the body as ResponseBaseBean<User>.
        val bodyType = TypeToken.getParameterized(ResponseBaseBean::class.java, inner).type
        return object : CallAdapter<ResponseBaseBean<Any?>, ResultCall<Any?>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<ResponseBaseBean<Any?>>): ResultCall<Any?> = RetrofitResultCall(call)
        }
    }
}

private class RetrofitResultCall<T>(private val call: Call<ResponseBaseBean<T>>) : ResultCall<T> {
    override suspend fun await(showToast: Boolean): ResponseBaseBean<T>? {
        val body = suspendCancellableCoroutine { cont ->
            val running = call.clone()
            cont.invokeOnCancellation { running.cancel() }
            running.enqueue(object : Callback<ResponseBaseBean<T>> {
                override fun onResponse(call: Call<ResponseBaseBean<T>>, response: Response<ResponseBaseBean<T>>) {
                    if (!response.isSuccessful && showToast) ToastUtil.show("请求失败(${response.code()})")
                    cont.resume(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<ResponseBaseBean<T>>, t: Throwable) {
                    // A cancelled call also lands here. Its toast is skipped, and resuming an
                    // already cancelled continuation has no effect.
                    if (showToast && !call.isCanceled) ToastUtil.show("网络请求失败，请稍后重试")
                    cont.resume(null)
                }
            })
        }
        // This runs only after a 2xx reply with a body. It shows the envelope's own error when
        // isSuccess is false, for example "请求失败(500)" never reaches this point.
        if (showToast && body != null && !body.isSuccess && !body.error.isNullOrEmpty()) ToastUtil.show(body.error)
        return body
    }
}
