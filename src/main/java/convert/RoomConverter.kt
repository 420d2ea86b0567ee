/*
 * Builds a new BaseLiveRoom from a seven Room by copying its ids, channel, token, mode, status and
 * enter fields one by one, so code that takes the plain room type can use it; a null room gives
 * null.
 */
package convert

import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.model.BaseLiveRoom

object RoomConverter {
    /** The seven room as a plain live room: its ids, channel, mode and presenter. */
    @JvmStatic
    fun toBaseLiveRoom(room: Room?): BaseLiveRoom? {
        room ?: return null
        return BaseLiveRoom().apply {
            room_id = room.room_id
            live_id = room.live_id
            mode = room.mode
            recom_id = room.recom_id
            chat_room_id = room.chat_room_id
            channel_id = room.channel_id
            access_token = room.access_token
            rtc_server = room.rtc_server
            // The seven room's presenter becomes the base room's member.
            member = room.presenter
            unvisible = room.unvisible
            status = room.status
            enterRoomType = room.enterRoomType
            enterRoomUuid = room.enterRoomUuid
        }
    }
}
