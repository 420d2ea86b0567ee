package local

import com.mltech.data.live.bean.LiveRoom
import com.mltech.data.live.datasource.server.response.BubblesDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ktv.ChannelMember

/**
 * The live room kept on the device: the room the user is in, its seated members and their chat
 * bubbles, as the room's repositories publish them.
 */
class LiveLocalDataSourceImpl : LiveLocalDataSource {
    private val room = MutableStateFlow<LiveRoom?>(null)
    private val members = MutableStateFlow<List<ChannelMember>>(emptyList())
    private val bubbles = MutableStateFlow(BubblesDetail())

    override fun observeLiveRoom(): StateFlow<LiveRoom?> = room
    override fun observeMembers(): StateFlow<List<ChannelMember>> = members
    override fun getBubbles(): StateFlow<BubblesDetail> = bubbles

    fun updateRoom(liveRoom: LiveRoom?) {
        room.value = liveRoom
        if (liveRoom == null) members.value = emptyList()
    }

    fun updateMembers(list: List<ChannelMember>) {
        members.value = list
    }

    fun updateBubbles(detail: BubblesDetail) {
        bubbles.value = detail
    }
}
