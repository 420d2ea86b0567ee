package app.network

import network.CallBuilder
import network.RequestHelper

/** An endpoint whose reply is the backend's envelope, see [ResultCall]. */
typealias ApiResultCall<T> = ResultCall<T>

/** Runs the request with the handlers set in [block], see [RequestHelper.enqueue]. */
fun <T> ApiCall<T>.enqueue(block: CallBuilder<T>.() -> Unit) = RequestHelper.enqueue(this, false, block)
