package action

/** A value computed when asked for. */
fun interface Action0<T> {
    fun invoke(): T
}
