package com.yidui.ui.live.video.widget.view

import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.video.bean.VideoRoom

/**
 * The live type codes of the rooms and the scene type each stands for (as LiveStatus names scenes):
 * 0 video room, 1 private love room, 2 seven-seat room, 3 PK video room, 4 PK audio room, 8 small team.
 */
object LiveTypeHelper {
    const val VIDEO_ROOM = 0
    const val LOVE_PRIVATE_ROOM = 1
    const val SEVEN_ROOM = 2
    const val PK_VIDEO_ROOM = 3
    const val PK_AUDIO_ROOM = 4
    const val SMALL_TEAM = 8

    /** The scene type of a live type code; unknown codes are sent as the code itself. */
    @JvmStatic
    fun getLiveType(type: Int): String = when (type) {
        VIDEO_ROOM -> "video_room"
        LOVE_PRIVATE_ROOM -> "love_private_room"
        SEVEN_ROOM -> "room"
        PK_VIDEO_ROOM -> "pk_room"
        PK_AUDIO_ROOM -> "pk_audio_room"
        SMALL_TEAM -> "small_team"
        else -> type.toString()
    }

    @JvmStatic
    fun getPkRelationType(room: PkLiveRoom): Int = if (room.is_audio) PK_AUDIO_ROOM else PK_VIDEO_ROOM

    @JvmStatic
    fun getRelationType(room: Room): Int = SEVEN_ROOM

    @JvmStatic
    fun getContentType(room: VideoRoom): Int = if (room.isPrivateLiveRoom || room.unvisible) LOVE_PRIVATE_ROOM else VIDEO_ROOM
}
