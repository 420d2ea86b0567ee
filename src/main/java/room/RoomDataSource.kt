package room

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.StateFlow
import ktv.ChannelMember

/** The current live room and its seated members, as the room screens observe them. */
interface RoomDataSource {
    fun observeLiveRoom(): StateFlow<LiveRoom?>
    fun observeMembers(): StateFlow<List<ChannelMember>>
}
