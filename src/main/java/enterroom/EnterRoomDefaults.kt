/*
 * Builds a fallback EnterRoomResult that keeps the state's room and roomType. Its EnterRoomExt
 * carries only the float re-enter flag, and the result reuses the state's VideoRoomExt or builds a
 * new one.
 */
package enterroom

import liveroom.EnterLiveRoomState
import liveroom.EnterRoomResult
import com.mltech.data.live.bean.EnterRoomExt
import com.yidui.ui.live.video.bean.VideoRoomExt
import source.ChatListSource.RoomSourceType

object EnterRoomDefaults {

    fun createDefaultState(
        enterLiveRoomState: EnterLiveRoomState,
        roomType: Int
    ): EnterRoomResult {
        val baseRoom = enterLiveRoomState.room

        // 仅带上悬浮窗重进标记，其余字段取默认值
        val defaultExt = EnterRoomExt(
            enter_live_room_is_float_reenter_room = enterLiveRoomState.videoRoomExt?.isFloatReenterRoom ?: false,
        )

        // With no VideoRoomExt on the state, one is built whose source is SLIDE_SCROLL when
        // isSlideScroll is true and OTHER otherwise. The result therefore never holds a null
        // videoRoomExt.
        val baseVideoRoomExt = enterLiveRoomState.videoRoomExt ?: let {
            val src = if (enterLiveRoomState.isSlideScroll)
                RoomSourceType.SLIDE_SCROLL.value
            else
                RoomSourceType.OTHER.value
            VideoRoomExt.build(src)
        }

        return EnterRoomResult(
            room = baseRoom,
            roomType = roomType,
            enterRoomExt = defaultExt,
            videoRoomExt = baseVideoRoomExt
        )
    }
}
