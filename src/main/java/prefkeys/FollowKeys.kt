package prefkeys

/** Prefs key of the "tap an avatar in the message list opens the chat" switch. */
object FollowKeys {
    private const val KEY = "conversation_avatar_open_chat"

    fun getKey(): String = KEY
}
