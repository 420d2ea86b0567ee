package room

import com.mltech.data.live.bean.LiveRoom
import liveroom.LiveRoomUtils
import family.FamilyRoomType

object RoomModeUtils {
    private const val PARTY_MODE = 114

    /** The party (meeting) room. */
    @JvmStatic
    fun isMeetingRoom(room: LiveRoom): Boolean = room.mode == PARTY_MODE

    @JvmStatic
    fun roomMode(room: LiveRoom): Int = LiveRoomUtils.getRoomMode(room)

    /** Private rooms, closed to the public. */
    @JvmStatic
    fun isClosedRoom(room: LiveRoom): Boolean =
        room.liveMode == FamilyRoomType.THREE_VIDEO_PRIVATE.value || room.liveMode == FamilyRoomType.THREE_AUDIO_PRIVATE.value

    /** Rooms run by a host (presenter). */
    @JvmStatic
    fun isHostRoom(room: LiveRoom): Boolean = !room.presenterId.isNullOrEmpty()
}
