package app.im.message

import app.im.model.SessionType

/** An IM message with its custom attachment parsed to [T]. */
data class ChatMessageWrapper<T>(
    val id: String?,
    val messageType: MessageType,
    val sessionType: SessionType?,
    val sessionId: String?,
    val content: String?,
    val data: T?
) {
    enum class MessageType { TEXT, IMAGE, AUDIO, CUSTOM, NOTIFICATION, TIP }
}

/** Outcome of entering a chat room. */
data class ImRoomEvent(val roomId: String?, val onlineCount: Int = 0)
