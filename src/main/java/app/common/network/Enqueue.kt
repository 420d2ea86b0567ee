package app.common.network

import XD.a0b
import XD.a0d
import XD.a1e
import app.common.callback.CallBuilder

/** Starts the request; the handlers set in [block] get its reply or failure. */
fun <T> a0b<T>.enqueue(block: CallBuilder.() -> Unit) {
    val builder = CallBuilder().apply(block)
    enqueue(object : a0d<T> {
        override fun onResponse(call: a0b<T>, response: a1e<T>) {
            builder.success?.invoke(call, response)
        }

        override fun onFailure(call: a0b<T>, t: Throwable) {
            builder.failure?.invoke(call, t)
        }
    })
}
