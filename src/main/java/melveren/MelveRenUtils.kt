package melveren

import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.V2Member

/** Questions about a love video room: is it private, who is seated in it. */
object MelveRenUtils {

    /** The gift scene of a love video room that is not private. */
    const val LOVE_VIDEO_SCENE = "love_video_room"

    @JvmStatic
    fun isPrivateRoom(room: MelveRenRoom?): Boolean = room?.is_private == true

    /** The scene gifts are sent in: the private room's, or the love video room's. */
    @JvmStatic
    fun getSceneType(room: MelveRenRoom?): String =
        if (isPrivateRoom(room)) LiveStatus.SceneType.LOVE_PRIVATE_ROOM.value else LOVE_VIDEO_SCENE

    /** The seated member (host or guest) with [memberId], or null. */
    @JvmStatic
    fun findMemberSeat(room: MelveRenRoom?, memberId: String?): V2Member? {
        if (room == null || memberId.isNullOrEmpty()) return null
        return listOfNotNull(room.member, room.target).firstOrNull { it.id == memberId }
    }

    @JvmStatic
    fun isMemberInRoom(room: MelveRenRoom?, memberId: String?): Boolean = findMemberSeat(room, memberId) != null
}
