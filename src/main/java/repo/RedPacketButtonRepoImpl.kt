/*
 * Implements the red-packet button repository without holding any state. Room and members come
 * from the local source or the room source, as LiveConfig chooses. RTC state comes from the
 * controller's speaking flow, the become-CP signal from IM session events, and all red-packet data
 * and actions from RedPacketDataSource.
 */
package repo

import com.mltech.data.live.bean.LiveRoom
import datasource.RedPacketDataSource
import im.ImDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull
import ktv.ChannelMember
import liveconfig.LiveConfig
import local.LiveLocalDataSource
import model.RedPacketData
import room.RoomDataSource
import app.rtc3.RtcController

class RedPacketButtonRepoImpl(
    private val mRoomDataSource: RoomDataSource,
    private val liveLocalDataSource: LiveLocalDataSource,
    private val mRtcDataSource: RtcController,
    private val mImDataSource: ImDataSource,
    private val mDataSource: RedPacketDataSource,
) : RedPacketButtonRepo {

    override fun observeLiveRoom(): StateFlow<LiveRoom?> {
        // The flag is read on every call, so a collector keeps the source chosen when it asked,
        // even if the flag changes later.
        return if (LiveConfig.config.isUseLocalDataSource) {
            liveLocalDataSource.observeLiveRoom()
        } else {
            mRoomDataSource.observeLiveRoom()
        }
    }

    override fun observeMembers(): StateFlow<List<ChannelMember>> {
        return if (LiveConfig.config.isUseLocalDataSource) {
            liveLocalDataSource.observeMembers()
        } else {
            mRoomDataSource.observeMembers()
        }
    }

    override fun observeRtcState(): Flow<Boolean> {
        return mRtcDataSource.observeSpeaking()
    }

    override fun observeBecomeCpMsg(): Flow<Boolean> {
        return mImDataSource.observeSessionEvents()
            .mapNotNull {
                val json = it.toJsonObject()
                json != null
                        && json.optString("msgType") == "VIDEO_ROOM_RELATION_FEEDBACK"
                        && json.optInt("category") == 1
                        && json.optInt("status") == 2
            }
    }

    override fun observeRoomInfo(): StateFlow<RedPacketData?> {
        return mDataSource.observeRoomInfo()
    }

    override fun observeRedPacket(): StateFlow<RedPacketData?> {
        return mDataSource.observeRedPacket()
    }

    override fun observeRedPacketUpdates(): StateFlow<RedPacketData?> {
        return mDataSource.observeRedPacketUpdates()
    }

    override suspend fun refreshRedPacket(category: String) {
        // The info returned by the source is discarded here.
        mDataSource.getRedPacketInfo(category)
    }

    override suspend fun dismissRedPacket(category: String) {
        mDataSource.dismissRedPacket(category)
    }

    override suspend fun sendRedPacket(roomId: String, liveId: String, mode: Int, category: String) {
        mDataSource.sendRedPacket(roomId, liveId, mode, category)
    }
}
