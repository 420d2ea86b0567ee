package reactive

/** Hands items to an observable's observer from inside its source. */
interface ObservableEmitter<T> {
    fun onNext(value: T)
    fun onError(error: Throwable)
    fun onComplete()
    fun isDisposed(): Boolean
}
