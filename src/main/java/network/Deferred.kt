package network

import retrofit2.Call

/**
 * A backend request to be awaited from a coroutine; the REST interfaces return it for replies
 * read with [await] (see [ApiCallAdapterFactory]).
 */
class Deferred<T>(call: Call<T>) {

    private val apiCall = ApiCall(call)

    /** The reply, or null when the request failed; see [ApiCall.await]. */
    suspend fun await(showErrorToast: Boolean = true): ApiResponse<T>? = apiCall.await(showErrorToast)

    fun cancel() = apiCall.cancel()
}
