package com.yidui.ui.gift.widget

/** The gift panel variants, one per kind of PK room. */
enum class QuadeLioType {
    PK_VIDEO_ROOM, PK_AUDIO_ROOM, PK_VIDEO_HALL_ROOM, SMALL_TEAM
}
