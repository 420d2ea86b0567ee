package request

import network.CallBuilder
import network.RequestHelper

/** Runs the request with the handlers set in [block], see [RequestHelper.enqueue]. */
fun <T> ApiCall<T>.enqueue(block: CallBuilder<T>.() -> Unit) = RequestHelper.enqueue(this, false, block)
