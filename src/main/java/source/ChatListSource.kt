package source

/**
 * Where the user entered a live room from; the room screens read it for tracking as the enter
 * type. Each entry point records its [RoomSourceType] before opening a room.
 */
object ChatListSource {

    enum class RoomSourceType(val value: String) {
        CHAT_LIST("chat_list"),
        CHAT_LIST_AVATAR("chat_list_avatar"),
        CHAT_LIST_GUIDE("chat_list_guide"),
        CHAT_LIST_RECOMMEND("chat_list_recommend"),
        CHAT_INVITE("chat_invite"),
        CUPID_TAB("cupid_tab"),
        HOME_TAB("home_tab"),
        SLIDE_SCROLL("slide_scroll"),
        LOVE_AUDIO_MATCH("love_audio_match"),
        LOVE_VIDEO_MATCH("love_video_match"),
        LIVE_ROOM_MOMENT_SHARE("live_room_moment_share"),
        LIVE_ROOM_GUIDE_SHARE_IM("live_room_guide_share_im"),
        LIVE_ROOM_FRIEND_SHARE_IM("live_room_friend_share_im"),
        OTHER("other");

        val key: String get() = value

        fun source(): String = value
    }

    @Volatile
    private var enterType: String = RoomSourceType.OTHER.value

    @JvmStatic val instance: ChatListSource get() = this

    @JvmStatic fun setSource(source: String?) { enterType = source ?: RoomSourceType.OTHER.value }
    @JvmStatic fun recordSource(source: String?) = setSource(source)
    @JvmStatic fun record(source: String?) = setSource(source)

    @JvmStatic fun getEnterType(): String = enterType
    @JvmStatic fun current(): String = enterType
}
