package message

import java.io.File

/**
 * What an outgoing chat message is made from; each message type reads the fields it needs.
 */
data class MessageParam(
    val conversationId: String?,
    val targetId: String?,
    val text: String? = null,
    val file: File? = null,
    val duration: Int = 0,
    val gifUrl: String? = null,
    val propsId: String? = null
)
