package state

import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.live.pk_live.bean.PkLiveRoomUtils
import com.yidui.ui.me.bean.CurrentMember

/**
 * Whether the PK room's remote audio may play: while the room is open and the member is in it.
 */
class PkStateHandler(private var room: PkLiveRoom?, private val member: CurrentMember?) {

    fun updateRoom(room: PkLiveRoom?) {
        this.room = room
    }

    fun enable(): Boolean {
        val current = room ?: return false
        return PkLiveRoomUtils.isRoomOpen(current) && PkLiveRoomUtils.isUserInRoom(current, member?.id)
    }
}
