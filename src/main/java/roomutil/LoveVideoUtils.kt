package roomutil

import com.yidui.ui.live.love_video.bean.MelveRenRoom

object LoveVideoUtils {
    /** A room one can enter: it has a room id, a live id and a mode. */
    @JvmStatic
    fun isRoomValid(room: MelveRenRoom?): Boolean =
        room != null && !room.room_id.isNullOrEmpty() && !room.live_id.isNullOrEmpty() && room.mode != null
}
