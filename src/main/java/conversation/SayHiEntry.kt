package conversation

/**
 * The kinds of entry in the conversation list, by the conversation_type the backend gives
 * ([value]). The aggregate entries (say-hello, be-liked, ...) are stored under their type as id.
 */
enum class SayHiEntry(val value: String) {
    NORMAL("normal"),
    SYSTEM_MSG("system_msg"),
    BE_LIKED_LIST("be_liked_list"),
    SAY_HELLO("say_hello"),
    NEARBY("nearby"),
    SMALL_TEAM("small_team"),
    NOTIFICATION("notification"),
    RECENT_VISITOR("recent_visitor"),
    VIDEO_BLIND_DATE("video_blind_date"),
    ASSISTANT("assistant"),
    VIP_SUBSCRIBER("vip_subscriber"),
    CYBER_POLICE("cyber_police"),
    OFFICIAL_ACCOUNT("official_account"),
    LOVING_1v1("loving_1v1"),
    FIXED_RECOMMEND_PK_USER_AUDIO("fixed_recommend_pk_user_audio"),
    FIXED_RECOMMEND_PK_USER_VIDEO("fixed_recommend_pk_user_video"),
    AI_ASSISTANT_LU("ai_assistant_lu"),
    CHARM_USER_ENTRANCE("charm_user_entrance"),
    FAMILY_ROOM_PAGE("family_room_page");

    val type: String get() = value

    val key: String get() = value

    /** The id of this entry's row in the conversation list. */
    fun getConversationId(): String = value
}
