/*
 * Declares the live room data layer. Flows expose the room, session, RTC members, mic
 * applications, and mic and audio state. Suspend calls fetch, enter and exit rooms, handle mic
 * seats, applications and invites, report scene and game events, and drive sound effects. Many mic
 * calls take the current LiveRoom as nullable and return a nullable value, so callers must handle
 * null apart from false.
 */
package live.room

import com.mltech.data.live.bean.EnterRoomExt
import com.mltech.data.live.bean.LiveRoom
import com.mltech.data.live.bean.MicApplyCheck
import live.state.MicApply
import live.state.RoomStatus
import ktv.ApplyState
import ktv.AudioState
import ktv.ChannelMember
import ktv.RoomSession
import live.channel.ChannelState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface LiveRoomRepo {
    /**
     * Only these two and observeMicOpen are StateFlows that always hold a readable current value;
     * the other observers are plain Flows with no such promise.
     */
    fun observeRoomChange(): StateFlow<LiveRoom?>
    fun observeLiveRoom(): StateFlow<LiveRoom?>
    fun observeRoomStatus(): Flow<RoomStatus?>
    fun observeRoomSession(): Flow<RoomSession?>
    fun observeRtcMember(): Flow<ChannelMember?>
    fun observeRtcMembers(): Flow<List<ChannelMember>>
    fun observeMicApplyList(): Flow<MicApply>
    fun observeMicOpen(): StateFlow<Boolean>
    /**
     * Unlike observeMicOpen, the muted state may be null.
     */
    fun observeMicMuted(): Flow<Boolean?>
    fun observeMicEvent(): Flow<ChannelState>
    fun observeAudioState(): Flow<AudioState>

    suspend fun isMemberOnMic(memberId: String, liveRoom: LiveRoom?): Boolean?
    suspend fun removeRtcMember(rtcMember: ChannelMember)
    /**
     * Room and live ids are Int here but Long in reportGameStart, leaveLive and enterLiveRoom, so
     * callers holding Long ids must narrow them.
     */
    suspend fun moveSeat(roomId: Int, liveId: Int, currentSeat: Int, toSeat: Int)
    suspend fun updateRtcMembers(members: List<ChannelMember>)

    suspend fun reportSceneCheck(checkTs: Int, sceneType: String, timeStampSec: Long?, videoRoomId: String, roomId: Long?, liveId: Long?, mode: Int?)
    suspend fun reportGameStart(gameType: Int, source: String, roomId: Long?, liveId: Long?, mode: Int?, sceneId: String, sceneType: Int?, cupidId: String)
    suspend fun setVideoMasked(enable: Boolean, avatarUrl: String? = null)

    suspend fun checkMicAvailable(liveRoom: LiveRoom?, micId: Int): Boolean?
    suspend fun banUser(msg: String, banPeriod: Long, banImg: String, useAvatar: Boolean)
    suspend fun applyMicOn(liveRoom: LiveRoom?, micId: Int, micType: String, targetId: String, mute: Boolean, checkCharge: Boolean): ApplyState?
    suspend fun cancelMicApply(reason: String): Boolean?
    suspend fun isMicOccupied(liveRoom: LiveRoom?, micId: Int): Boolean
    suspend fun sendMicRequest(liveRoom: LiveRoom?, micId: Int, type: String, targetId: String): Boolean?
    suspend fun batchUpdateMicStatus(liveRoom: LiveRoom?, targetIds: Array<String>, micId: Int, free: Boolean, status: Int, simplify: Int): Boolean?
    suspend fun sendMicInvite(liveRoom: LiveRoom?, targetId: String, micId: Int, type: String, free: Boolean, simplify: Int)
    /**
     * Returns a non-null ticket string, unlike the nullable results of the nearby mic calls.
     */
    suspend fun getMicTicket(liveRoom: LiveRoom?, micId: Int, type: String, targetId: String): String
    suspend fun respondMicRequest(liveRoom: LiveRoom?, targetId: String, micId: Int, type: String, status: Int, accept: Boolean, free: Boolean): Boolean?
    suspend fun clearMicQueue(liveRoom: LiveRoom?)
    suspend fun validateMicApply(applyCheck: MicApplyCheck): Boolean
    suspend fun leaveLive(liveId: Long, mode: Int)
    /**
     * volume defaults to 100.0; setVolumeOfEffect and stopEffect later address the same effect by
     * its soundId.
     */
    fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean, volume: Double = 100.0)
    fun setVolumeOfEffect(soundId: Int, volume: Double)
    fun stopEffect(soundId: Int)

    /**
     * enterLiveRoom takes the same mode and EnterRoomExt plus explicit ids. exitLiveRoom by
     * default leaves the server, IM and RTC channel, while reason and clearRoomCache must always
     * be given.
     */
    suspend fun fetchLiveRoom(mode: Int, enterRoomExt: EnterRoomExt?): LiveRoom?

    suspend fun enterLiveRoom(mode: Int, roomId: Long, liveId: Long, enterRoomExt: EnterRoomExt?, chatRoomId: String? = null): RoomSession?

    suspend fun exitLiveRoom(exitLiveRoom: LiveRoom?, exitServeApi: Boolean = true, exitIm: Boolean = true, leaveRtcChannel: Boolean = true, reason: String, clearRoomCache: Boolean)
}
