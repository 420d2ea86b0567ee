package callback

/** Supplies a value on demand (a row's current data, for example). */
fun interface Action0<T> {
    fun invoke(): T
}
