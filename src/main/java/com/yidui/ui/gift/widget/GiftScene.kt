package com.yidui.ui.gift.widget

/** The gift box a gift is sent from ([value] is its box_category); each box belongs to a room kind. */
enum class GiftScene(@JvmField val value: String, private val roomType: GiftRoomType) {
    AUDIO("audio", GiftRoomType.Audio),
    AUDIO_SEVEN("audio_seven", GiftRoomType.Audio),
    AUDIO_SEVEN_BLIND_DATE("audio_seven_blind_date", GiftRoomType.Audio),
    PK_VIDEO_ROOM("pk_video_room", GiftRoomType.Audio),
    PK_AUDIO_ROOM("pk_audio_room", GiftRoomType.Audio),
    PK_VIDEO_HALL_ROOM("pk_video_hall", GiftRoomType.Audio),
    CONVERSATION("conversation", GiftRoomType.Conversation),
    TEAM_CONVERSATION("team_conversation", GiftRoomType.Team),
    INTERACT_SCENE("interact_scene", GiftRoomType.VideoRoom),
    PARTY_ROOM("party_room", GiftRoomType.VideoRoom),
    VIDEO("video", GiftRoomType.VideoRoom),
    VideoRoom("video_room", GiftRoomType.VideoRoom),
    SMALL_TEAM("small_team", GiftRoomType.SmallTeam),
    MINE("mine", GiftRoomType.MINE);

    /** The scene type sent with a gift from this box when no room says otherwise. */
    fun getDefaultSceneType(): String = roomType.getSceneType()
}

/** The gift boxes under the names the live rooms use. */
object SceneType {
    @JvmField val INTERACT_SCENE = GiftScene.INTERACT_SCENE
    @JvmField val PARTY_ROOM = GiftScene.PARTY_ROOM
}
