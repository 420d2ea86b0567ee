package repo

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.Flow
import ktv.ChannelMember
import model.RedPacketData
import nC.a1m

interface RedPacketButtonRepo {

    fun observeLiveRoom(): a1m<LiveRoom?>

    fun observeMembers(): a1m<List<ChannelMember>>

    /**
     * Emits the RTC speaking state.
     */
    fun observeRtcState(): Flow<Boolean>

    /**
     * Emits one Boolean per session event, true only for the relation feedback with category 1 and
     * status 2.
     */
    fun observeBecomeCpMsg(): Flow<Boolean>

    fun observeRoomInfo(): a1m<RedPacketData?>

    fun observeRedPacket(): a1m<RedPacketData?>

    fun observeRedPacketUpdates(): a1m<RedPacketData?>

    /**
     * Fetches info for the category and returns nothing to the caller.
     */
    suspend fun refreshRedPacket(category: String)

    suspend fun dismissRedPacket(category: String)

    suspend fun sendRedPacket(roomId: String, liveId: String, mode: Int, category: String)
}
