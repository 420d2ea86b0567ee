/*
 * Sends each LiveRoom from a flow to the view model's liveRoomEvent, then passes it to
 * LiveStatusChecker.check. The check runs only after the event emit returns.
 */
package live.container

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.FlowCollector
import live.room.LiveStatusChecker

class LiveRoomCollector(private val viewModel: LiveContainerViewModel) : FlowCollector<LiveRoom> {
    override suspend fun emit(value: LiveRoom) {
        collectLiveRoom(value)
    }

    private suspend fun collectLiveRoom(liveRoom: LiveRoom) {
        viewModel.liveRoomEvent.emit(liveRoom)
        LiveStatusChecker.check(liveRoom)
    }
}
