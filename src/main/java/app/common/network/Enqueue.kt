package app.common.network

import XD.a0b
import app.common.callback.CallBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Starts the request; the handlers set in [block] get its reply or failure. */
fun <T> a0b<T>.enqueue(block: CallBuilder.() -> Unit) {
    val builder = CallBuilder().apply(block)
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            builder.success?.invoke(call, response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            builder.failure?.invoke(call, t)
        }
    })
}
