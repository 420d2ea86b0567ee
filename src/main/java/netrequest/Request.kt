package netrequest

import network.ApiCall
import network.RequestHelper

/** The one handler of a request made with [request]: it gets the body, or null on failure. */
class ResultRequestBuilder<T> {
    internal var result: ((ApiCall<T>, T?) -> Unit)? = null

    fun onResult(block: (ApiCall<T>, T?) -> Unit) {
        result = block
    }
}

/** Sends the request; failures are shown as a toast, and the result handler runs either way. */
fun <T> ApiCall<T>.request(block: ResultRequestBuilder<T>.() -> Unit) {
    val builder = ResultRequestBuilder<T>().apply(block)
    RequestHelper.request(this) {
        callback { call, body -> builder.result?.invoke(call, body) }
    }
}
