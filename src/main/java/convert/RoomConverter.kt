package convert

import com.yidui.ui.live.audio.seven.bean.Room
import com.yidui.ui.live.base.model.BaseLiveRoom

/** Converts the room kinds the screens hold into the plain live room the room helpers use. */
object RoomConverter {

    /** The seven-seat [room] as a plain live room, its presenter as the room's member. */
    @JvmStatic
    fun toBaseLiveRoom(room: Room?): BaseLiveRoom? {
        if (room == null) return null
        return BaseLiveRoom().apply {
            room_id = room.room_id
            live_id = room.live_id
            mode = room.mode
            recom_id = room.recom_id
            exp_id = room.exp_id
            status = room.status
            chat_room_id = room.chat_room_id
            channel_id = room.channel_id
            access_token = room.access_token
            pull_url = room.pull_url
            rtc_server = room.rtc_server
            member = room.presenter
            unvisible = room.unvisible
            enterRoomType = room.enterRoomType
            enterRoomUuid = room.enterRoomUuid
            enterRoomIndex = room.enterRoomIndex
        }
    }
}
