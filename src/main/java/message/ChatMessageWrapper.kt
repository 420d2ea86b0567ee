package message

/**
 * One IM message as the room screens handle it: its kind, its parsed payload ([data], also read
 * as [content]), the payload's text form, the sender and the extension fields sent with it.
 */
class ChatMessageWrapper<T> {

    enum class MessageType { TEXT, IMAGE, AUDIO, VIDEO, CUSTOM, TIP, NOTIFICATION }

    var msgType: MessageType = MessageType.TEXT
    var msgId: String? = null
    var senderId: String? = null
    var data: T? = null
    var text: String? = null
    var ext: Map<String, Any?>? = null
    var time: Long = System.currentTimeMillis()

    /** The parsed payload. */
    val content: T? get() = data

    /** Sets the payload's text form. */
    fun setContent(text: String?) {
        this.text = text
    }
}
