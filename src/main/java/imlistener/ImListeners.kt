package imlistener

/** Receives one kind of IM event (session messages, notifications, account changes). */
interface ImListener<T> {
    fun onEvent(message: T)
}

/** Receives IM connection state changes. */
interface ImStateListener<T> {
    fun onStateChanged(state: T)
}

/** Receives users going on- or offline in a chat room. */
interface ImOnlineListener<T> {
    fun onOnlineChanged(event: T)
}

/** Receives the raw IM objects of one type. */
interface ImTypedListener<T> {
    fun onReceive(data: T)
}
