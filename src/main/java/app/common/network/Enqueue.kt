package app.common.network

import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import app.common.callback.CallBuilder

/** Starts the request; the handlers set in [block] get its reply or failure. */
fun <T> ApiCall<T>.enqueue(block: CallBuilder.() -> Unit) {
    val builder = CallBuilder().apply(block)
    enqueue(object : ApiCallback<T> {
        override fun onResponse(call: ApiCall<T>, response: ApiResponse<T>) {
            builder.success?.invoke(call, response)
        }

        override fun onFailure(call: ApiCall<T>, t: Throwable) {
            builder.failure?.invoke(call, t)
        }
    })
}
