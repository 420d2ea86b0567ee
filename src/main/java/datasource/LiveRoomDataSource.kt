package datasource

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.StateFlow
import live.state.RoomStatus

/**
 * The live room the user is in, as the room data view model reads it.
 */
interface LiveRoomDataSource {
    fun roomStatus(): StateFlow<RoomStatus?>
    fun roomFlow(): StateFlow<LiveRoom?>
    fun hasRoom(socketRoomId: String): Boolean
}
