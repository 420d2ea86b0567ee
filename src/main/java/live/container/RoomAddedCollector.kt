/*
 * Handles batches of added rooms from a flow. It logs each room as room_id/mode, then appends each
 * room to the view model, then reports the batch through the room-count event and a flag.
 */
package live.container

import com.yidui.ui.live.base.model.BaseLiveRoom
import kotlinx.coroutines.flow.FlowCollector
import logging.LogFactory

class RoomAddedCollector(private val viewModel: LiveContainerViewModel) : FlowCollector<List<com.yidui.ui.live.base.model.BaseLiveRoom>> {
    override suspend fun emit(value: List<com.yidui.ui.live.base.model.BaseLiveRoom>) = collectAddedRooms(value)

    private fun describeRoom(it: BaseLiveRoom): CharSequence = "${it.room_id}/${it.mode}"

    private suspend fun collectAddedRooms(list: List<com.yidui.ui.live.base.model.BaseLiveRoom>) {
        val logger = LogFactory.logger()
        val tag = viewModel.TAG
        logger.v(tag, "addRooms :: " + list.joinToString(separator = ", ", transform = ::describeRoom))
        // The size is read before adding, so with 4 rooms already present and a batch of 2, the
        // event gets (4, 2).
        val prevSize = viewModel.getRooms().size
        for (room in list) {
            viewModel.addRoom(room, null, notifyChange = true, fromObserver = true)
        }
        if (list.isNotEmpty()) {
            viewModel.getRoomCountEvent().emit(Pair(prevSize, list.size))
        }
        // The flag is true only for batches of two or more rooms, and it is updated even when the
        // list is empty.
        viewModel.updateRoomsFlag(list.size > 1)
    }
}
