package local

import com.mltech.data.live.datasource.server.response.BubblesDetail
import kotlinx.coroutines.flow.StateFlow
import room.RoomDataSource

/** The room state kept on the device, with the room's chat bubbles. */
interface LiveLocalDataSource : RoomDataSource {
    fun getBubbles(): StateFlow<BubblesDetail>
}
