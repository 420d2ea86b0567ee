package com.yidui.ui.gift.widget

/** Room kinds that have their own gift boxes. */
enum class RoomType(val value: String) {
    PK_VIDEO_ROOM("pk_video_room"),
    PK_AUDIO_ROOM("pk_audio_room"),
    PK_VIDEO_HALL_ROOM("pk_video_hall"),
}
