package app.callback

/** A callback taking two values, e.g. a request's success flag and its data. */
fun interface Callback2<P1, P2, R> {
    fun invoke(p1: P1, p2: P2): R
}
