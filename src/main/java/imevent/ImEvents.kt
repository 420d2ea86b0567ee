package imevent

typealias ChatMessageWrapper<T> = message.ChatMessageWrapper<T>

typealias ImRoomEvent = app.im.message.ImRoomEvent

/** A system notification the IM server pushed: its type and its JSON content. */
data class ImNotifyEvent(val type: String?, val content: String?)
