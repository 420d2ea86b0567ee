package com.yidui.ui.gift.widget

/** The kind of room or page a gift is sent in; its scene type goes with every gift. */
enum class GiftRoomType(private val sceneType: String) {
    Audio("Room"),
    Conversation("Conversation"),
    Team("Team"),
    VideoRoom("VideoRoom"),
    LOVE_VIDEO_ROOM("LoveVideoRoom"),
    SmallTeam("SmallTeam"),
    MINE("Member"),
    FOLLOW_VIDEO_ROOM_CARD("FollowVideoRoomCard");

    fun getSceneType(): String = sceneType
}
