package callback

/** Hears one request: its start, its result or error, and its end. */
interface SendCallback<T> {
    fun onStart()
    fun onSuccess(result: T)
    fun onError(message: String?)
    fun onFinish()
}
