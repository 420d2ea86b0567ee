package liveroom

import com.mltech.data.live.bean.LiveRoom
import family.FamilyRoomType

object LiveRoomUtils {
    /** Audio-only rooms: the private audio room, the mic, meeting and family rooms. */
    @JvmStatic
    fun isAudioRoom(room: LiveRoom): Boolean = FamilyRoomType.isAudioMode(room.mode)

    /** The mode the old room screens use: the live mode when set, else the room's mode. */
    @JvmStatic
    fun getRoomMode(room: LiveRoom): Int = if (room.liveMode > 0) room.liveMode else room.mode
}
