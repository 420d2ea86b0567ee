package app.common.callback

import XD.a0b
import XD.a1e

/** The handlers of one request, set in the block given to [app.common.network.enqueue]. */
class CallBuilder {
    internal var success: ((a0b<*>, a1e<*>) -> Unit)? = null
    internal var failure: ((a0b<*>, Throwable?) -> Unit)? = null

    /** Runs when a reply arrives, whatever its status code. */
    fun onSuccess(block: (a0b<*>, a1e<*>) -> Unit) {
        success = block
    }

    /** Runs when the request could not be made or read. */
    fun onFailure(block: (a0b<*>, Throwable?) -> Unit) {
        failure = block
    }
}
