package com.yidui.ui.gift.widget

/** Room kind a gift panel belongs to, with the name of its H5 page. */
enum class GiftSceneType(val value: String, val pageName: String) {
    PK_VIDEO_ROOM("PkVideoRoom", "pk_video_room"),
    PK_AUDIO_ROOM("PkAudioRoom", "pk_audio_room"),
    PK_VIDEO_HALL_ROOM("PkVideoHallRoom", "pk_video_hall"),
}
