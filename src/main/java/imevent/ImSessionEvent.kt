package imevent

import org.json.JSONException
import org.json.JSONObject

/**
 * One IM message of a session (a chat room or a peer): who sent it, when, and its custom
 * attachment as JSON text, with the extension fields the sender attached.
 */
data class ImSessionEvent(
    val messageId: String? = null,
    val senderId: String? = null,
    val sessionId: String? = null,
    val isPrivate: Boolean = false,
    val timestamp: Long = 0L,
    val content: String? = null,
    val extras: Map<String, Any?>? = null
) {
    /** The attachment JSON text (the same as [content]). */
    val data: String? get() = content

    /** The attachment parsed, or null when it is absent or not a JSON object. */
    val json: JSONObject? get() = toJsonObject()

    fun toJsonObject(): JSONObject? {
        val text = content ?: return null
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
    }
}
