package message

/** Member-preference keys of the message guide. */
object MessageGuideKeys {

    /** Whether the member has any chat yet. */
    @JvmStatic
    fun getChatKey(): String = "message_guide_has_chat"
}
