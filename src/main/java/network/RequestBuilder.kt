package network

import com.yidui.model.net.ApiResult

/**
 * The handlers of one request made through [RequestHelper.request]: [onSuccess] gets the body of
 * a 2xx reply, [onError] the backend's result of any other reply, [onException] a failure to get
 * a reply, and [callback] the body (null unless 2xx) once the request ends.
 */
class RequestBuilder<T> {
    internal var success: ((ApiCall<T>, T?) -> Unit)? = null
    internal var error: ((ApiCall<T>, ApiResult?) -> Unit)? = null
    internal var exception: ((ApiCall<T>, Throwable?) -> Unit)? = null
    internal var done: ((ApiCall<T>, T?) -> Unit)? = null

    fun onSuccess(block: (ApiCall<T>, T?) -> Unit) { success = block }
    fun onError(block: (ApiCall<T>, ApiResult?) -> Unit) { error = block }
    fun onException(block: (ApiCall<T>, Throwable?) -> Unit) { exception = block }
    fun callback(block: (ApiCall<T>, T?) -> Unit) { done = block }
    fun setCallback(block: (ApiCall<T>, T?) -> Unit) { done = block }
}

/**
 * The handlers of one request made through [RequestHelper.enqueue]: [onResponse] gets every
 * reply, [onSuccess] only a 2xx one, [onFailure] a failure to get a reply.
 */
class CallBuilder<T> {
    internal var response: ((ApiCall<T>, ApiResponse<T>) -> Unit)? = null
    internal var success: ((ApiCall<T>, ApiResponse<T>) -> Unit)? = null
    internal var failure: ((ApiCall<T>, Throwable) -> Unit)? = null

    fun onResponse(block: (ApiCall<T>, ApiResponse<T>) -> Unit) { response = block }
    fun onSuccess(block: (ApiCall<T>, ApiResponse<T>) -> Unit) { success = block }
    fun onFailure(block: (ApiCall<T>, Throwable) -> Unit) { failure = block }
    fun onError(block: (ApiCall<T>, Throwable) -> Unit) { failure = block }
}
