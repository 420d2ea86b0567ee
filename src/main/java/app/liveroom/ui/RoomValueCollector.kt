package app.liveroom.ui

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.FlowCollector

class RoomValueCollector(private val viewModel: LiveRoomViewModel) : FlowCollector<LiveRoom?> {

    /**
     * Null updates never clear roomValue, and nothing replaces a room once one is held.
     */
    override suspend fun emit(value: LiveRoom?) {

        // only the first non-null room is taken over
        if (value != null && viewModel.roomValue.value == null) {
            viewModel.roomValue.emit(value)
        }
    }
}
