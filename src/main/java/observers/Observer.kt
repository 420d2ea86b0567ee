package observers

/** Receives an observable's items, then its end or its error. */
interface Observer<T> {
    fun onNext(t: T)
    fun onError(e: Throwable)
    fun onComplete()
}
