/*
 * Declares what a red-packet button reads and does: flows for the live room, channel members, RTC
 * state, a become-CP message signal and red-packet data, plus suspend calls to refresh, dismiss or
 * send a red packet by category.
 */
package repo

import com.mltech.data.live.bean.LiveRoom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ktv.ChannelMember
import model.RedPacketData

interface RedPacketButtonRepo {

    fun observeLiveRoom(): StateFlow<LiveRoom?>

    fun observeMembers(): StateFlow<List<ChannelMember>>

    fun observeRtcState(): Flow<Boolean>

    fun observeBecomeCpMsg(): Flow<Boolean>

    fun observeRoomInfo(): StateFlow<RedPacketData?>

    fun observeRedPacket(): StateFlow<RedPacketData?>

    fun observeRedPacketUpdates(): StateFlow<RedPacketData?>

    suspend fun refreshRedPacket(category: String)

    suspend fun dismissRedPacket(category: String)

    suspend fun sendRedPacket(roomId: String, liveId: String, mode: Int, category: String)
}
