package app.melveren.room

import app.melveren.mode.MelveRenMode
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.V2Member

/** Who is where in a 1v1 love room: its two members (the room's member and target) and the stage. */
object MelveRenRoomHelper {

    private fun members(room: MelveRenRoom): List<V2Member> =
        (listOfNotNull(room.member, room.target) + room.live_members.orEmpty()).distinctBy { it.id }

    /** The room's member with [id], or null. */
    @JvmStatic
    fun getMember(room: MelveRenRoom, id: String?): V2Member? =
        if (id.isNullOrEmpty()) null else members(room).firstOrNull { it.id == id }

    /** The member other than [myId], or null while only one is in. */
    @JvmStatic
    fun getOtherMember(room: MelveRenRoom, myId: String?): V2Member? = members(room).firstOrNull { it.id != myId }

    /** [id]'s member when on stage (in the live member list), else null. */
    @JvmStatic
    fun getStageMember(room: MelveRenRoom, id: String?): V2Member? =
        room.live_members?.firstOrNull { it.id == id && !id.isNullOrEmpty() }

    /** The room's owner, who presents the call. */
    @JvmStatic
    fun getPresenter(room: MelveRenRoom): V2Member? = room.member

    /** Both members are on stage. */
    @JvmStatic
    fun isFull(room: MelveRenRoom): Boolean = (room.live_members?.size ?: 0) >= 2

    @JvmStatic
    fun isAudioRoom(room: MelveRenRoom): Boolean =
        room.mode == MelveRenMode.audioMode() || room.mode == MelveRenMode.privateAudioMode()

    /** An on-stage member speaks unless the room's mic status turned them off. */
    @JvmStatic
    fun canSpeak(room: MelveRenRoom, id: String?): Boolean =
        getStageMember(room, id) != null && room.mic_status?.get(id) != false

    /** A room the backend handed out: it has its room and live ids. */
    @JvmStatic
    fun isValid(room: MelveRenRoom): Boolean = !room.room_id.isNullOrEmpty() && !room.live_id.isNullOrEmpty()
}
