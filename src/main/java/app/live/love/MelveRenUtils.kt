package app.live.love

import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.V2Member

/** Reading a love-video room: its mode, its owner and the member on the other side. */
object MelveRenUtils {
    private const val MODE_AUDIO = 1

    /** "audio" for an audio room, else "video". */
    @JvmStatic
    fun getRoomMode(room: MelveRenRoom): String = if (room.mode == MODE_AUDIO) "audio" else "video"

    /** The member who opened the room. */
    @JvmStatic
    fun getOwnerId(room: MelveRenRoom): String? = room.member?.id

    /** The room's other member, seen from [memberId]. */
    @JvmStatic
    fun getTargetMember(room: MelveRenRoom, memberId: String?): V2Member? =
        if (room.member?.id == memberId) room.target else room.member
}
