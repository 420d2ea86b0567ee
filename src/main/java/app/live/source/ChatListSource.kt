package app.live.source

/** Where a room was entered from, as the invite flow records it; kept by [source.ChatListSource]. */
object ChatListSource {
    @JvmField
    val instance: ChatListSource = this

    enum class RoomSourceType(private val source: source.ChatListSource.RoomSourceType) {
        CHAT_INVITE(source.ChatListSource.RoomSourceType.CHAT_INVITE);

        fun getSourceName(): String = source.value
    }

    fun recordSource(name: String?) = source.ChatListSource.setSource(name)
}
