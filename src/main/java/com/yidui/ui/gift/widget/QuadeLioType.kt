package com.yidui.ui.gift.widget

/** Gift box category a panel shows. */
enum class QuadeLioType(val value: String) {
    PK_VIDEO_ROOM("pk_video_room"),
    PK_AUDIO_ROOM("pk_audio_room"),
    PK_VIDEO_HALL_ROOM("pk_video_hall"),
}
