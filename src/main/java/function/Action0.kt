package function

/** Gives a value when asked. */
fun interface Action0<T> {
    fun invoke(): T
}
