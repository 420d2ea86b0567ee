/*
 * Wraps an ApiCall or plain Retrofit Call in an ApiCallback and routes its outcome to builder
 * handlers. request sends a 2xx reply, any other reply and a transport failure to onSuccess,
 * onError and onException, then always calls the done handler. enqueue passes every reply to
 * onResponse and adds onSuccess for 2xx. Handlers left unset are skipped.
 */
package network

import app.toast.ToastUtil
import retrofit2.Call

/**
 * Runs backend requests with handlers set in a builder block. Unless [silent], a failed request
 * toasts its error text.
 */
object RequestHelper {

    @JvmStatic
    fun <T> request(call: ApiCall<T>, silent: Boolean = false, block: RequestBuilder<T>.() -> Unit) {
        val handlers = RequestBuilder<T>().apply(block)
        call.enqueue(object : ApiCallback<T> {
            override fun onResponse(call: ApiCall<T>, response: ApiResponse<T>) {
                // A 2xx reply with an empty body still counts as success, so both success and done
                // receive null.
                if (response.isSuccessful) {
                    handlers.success?.invoke(call, response.body)
                    handlers.done?.invoke(call, response.body)
                } else {
                    // For a 404 whose body is not an ApiResult, errorResult yields code 404 with a
                    // message built from the status, and its error field is what the toast shows.
                    val result = response.errorResult()
                    if (!silent) ToastUtil.show(result.error)
                    handlers.error?.invoke(call, result)
                    handlers.done?.invoke(call, null)
                }
            }

            override fun onFailure(call: ApiCall<T>, t: Throwable) {
                // Transport failures toast the exception's message, or its simple class name when
                // that message is null.
                if (!silent) ToastUtil.show("请求失败：${t.message ?: t.javaClass.simpleName}")
                handlers.exception?.invoke(call, t)
                handlers.done?.invoke(call, null)
            }
        })
    }

    /**
     * The Call overloads wrap the call in ApiCall, so both forms share the same routing and
     * toasts.
     */
    @JvmStatic
    fun <T> request(call: Call<T>, silent: Boolean = false, block: RequestBuilder<T>.() -> Unit) =
        request(ApiCall(call), silent, block)

    @JvmStatic
    fun <T> enqueue(call: ApiCall<T>, silent: Boolean = false, block: CallBuilder<T>.() -> Unit) {
        val handlers = CallBuilder<T>().apply(block)
        call.enqueue(object : ApiCallback<T> {
            override fun onResponse(call: ApiCall<T>, response: ApiResponse<T>) {
                // Unlike request, this toast uses ApiCall.errorText, which falls back to the bare
                // HTTP status when the backend sent no error text. It shows before onResponse
                // runs.
                if (!silent && !response.isSuccessful) ToastUtil.show(ApiCall.errorText(response))
                handlers.response?.invoke(call, response)
                // onSuccess runs after onResponse for the same 2xx reply, so a builder that sets
                // both sees that reply twice.
                if (response.isSuccessful) handlers.success?.invoke(call, response)
            }

            override fun onFailure(call: ApiCall<T>, t: Throwable) {
                if (!silent) ToastUtil.show("请求失败：${t.message ?: t.javaClass.simpleName}")
                handlers.failure?.invoke(call, t)
            }
        })
    }

    @JvmStatic
    fun <T> enqueue(call: Call<T>, silent: Boolean = false, block: CallBuilder<T>.() -> Unit) =
        enqueue(ApiCall(call), silent, block)
}
