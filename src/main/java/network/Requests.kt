package network

import retrofit2.Call

// Builder-style request shortcuts. The client keeps no response cache and OkHttp negotiates
// gzip itself, so [useCache] and [useGzip] leave every request going to the network as is.

fun <T> ApiCall<T>.enqueue(useCache: Boolean = true, block: CallBuilder<T>.() -> Unit) =
    RequestHelper.enqueue(this, false, block)

fun <T> Call<T>.enqueue(useCache: Boolean = true, block: CallBuilder<T>.() -> Unit) =
    RequestHelper.enqueue(this, false, block)

@JvmName("enqueueApiCall")
fun <T> enqueue(call: ApiCall<T>, useGzip: Boolean = true, block: CallBuilder<T>.() -> Unit) =
    RequestHelper.enqueue(call, false, block)

@JvmName("enqueueCall")
fun <T> enqueue(call: Call<T>, useGzip: Boolean = true, block: CallBuilder<T>.() -> Unit) =
    RequestHelper.enqueue(call, false, block)

fun <T> ApiCall<T>.request(silent: Boolean = false, block: RequestBuilder<T>.() -> Unit) =
    RequestHelper.request(this, silent, block)

fun <T> Call<T>.request(silent: Boolean = false, block: RequestBuilder<T>.() -> Unit) =
    RequestHelper.request(this, silent, block)
