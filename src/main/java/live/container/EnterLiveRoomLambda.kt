/*
 * Enters the room at a given index of the view model's room list. It logs the room, emits it to
 * the enter-room event, notifies roomFlows.onEnter, emits a RoomEnterResult with false, and stores
 * the room's rid as the current rid.
 */
package live.container

import com.mltech.core.liveroom.utils.CurrentRoomUtils
import live.room.RoomEnterResult
import logging.LogFactory

class EnterLiveRoomLambda(private val index: Int, private val viewModel: LiveContainerViewModel) {
    suspend operator fun invoke() {
        // An index outside the list does nothing; with 5 rooms, only indexes 0 to 4 go on.
        if (index < 0 || index >= viewModel.getRooms().size) {
            return
        }
        val room = viewModel.getRooms()[index]
        val logger = LogFactory.logger()
        val tag = viewModel.TAG
        val roomId = room.room?.room_id
        val mode = room.room?.mode
        logger.v(tag, "enterRoom :: roomId = $roomId, mode = $mode")
        viewModel.getEnterRoomEvent().emit(room)
        viewModel.roomFlows.onEnter(room)
        viewModel.getEnterResultEvent().emit(RoomEnterResult(false, ""))
        // onRoomChanged gets the last room in the list only when the index is above 0 and among
        // the final three positions; with 10 rooms, that is index 7, 8 or 9.
        if (!(index <= 0 || index < viewModel.getRooms().size - 3 || index > viewModel.getRooms().size)) {
            val prev = viewModel.getRooms().lastOrNull()
            if (prev != null) {
                val prevRoom = prev.room
                if (prevRoom != null) {
                    viewModel.roomFlows.onRoomChanged(prevRoom)
                }
            }
        }
        CurrentRoomUtils.setCurrentRid(room.room?.rid)
    }
}
