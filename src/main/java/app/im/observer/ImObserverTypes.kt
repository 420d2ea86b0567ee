package app.im.observer

import app.im.message.ChatMessageWrapper
import app.im.model.ImConnectionType

/** Receives one kind of IM event. */
interface ImObserver<T> {
    fun onEvent(t: T?)
}

/** Receives connection states together with the connection they concern. */
interface ImStatusObserver<T> {
    fun onEvent(t: T?, scence: ImConnectionType?)
}

/** Receives batches of incoming messages. */
interface ImMessageObserver<T> {
    fun onEvent(t: List<ChatMessageWrapper<T>>?)
}
