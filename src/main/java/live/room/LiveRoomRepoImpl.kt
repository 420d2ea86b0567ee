package live.room

import app.callback.Callback
import com.mltech.core.common.utils.AppContextHolder
import com.google.gson.Gson
import com.mltech.data.live.bean.EnterRoomExt
import com.mltech.data.live.bean.LiveRoom
import com.mltech.data.live.bean.MicApplyCheck
import datasource.LiveRoomDataSource
import im.ImManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ktv.ApplyState
import ktv.AudioState
import ktv.ChannelMember
import ktv.RoomSession
import live.channel.ChannelState
import roomstate.MicApply
import live.state.RoomStatus
import retrofit2.Call
import service.ServiceLocator
import kotlin.coroutines.resume

/**
 * The live room through the server (enter, leave, mics), the RTC channel (members, effects,
 * video mask) and the IM chat room. Its flows carry the room's state to the view models.
 */
class LiveRoomRepoImpl(
    private val api: LiveRoomApi = ServiceLocator.create(LiveRoomApi::class.java),
) : LiveRoomRepo, LiveRoomDataSource {

    private val roomChange = MutableStateFlow<LiveRoom?>(null)
    private val liveRoom = MutableStateFlow<LiveRoom?>(null)
    private val roomStatus = MutableStateFlow<RoomStatus?>(null)
    private val roomSession = MutableStateFlow<RoomSession?>(null)
    private val rtcMember = MutableStateFlow<ChannelMember?>(null)
    private val rtcMembers = MutableStateFlow<List<ChannelMember>>(emptyList())
    private val micApply = MutableSharedFlow<MicApply>(replay = 1, extraBufferCapacity = 8)
    private val micOpen = MutableStateFlow(false)
    private val micMuted = MutableStateFlow<Boolean?>(null)
    private val micEvent = MutableSharedFlow<ChannelState>(extraBufferCapacity = 32)
    private val audioState = MutableSharedFlow<AudioState>(extraBufferCapacity = 8)
    private val micQueue = LinkedHashSet<String>()
    private var engine: RtcEngine? = null
    private var joinedChatRoomId: String? = null

    // Flows as the room view model's collectors read them.
    val eventFlow: Flow<ChannelState> get() = micEvent
    val modeFlow: Flow<Boolean> get() = micOpen
    val roomFlow: Flow<MicApply> get() = micApply
    val roomUpdateFlow: Flow<LiveRoom?> get() = roomChange

    override fun observeRoomChange(): StateFlow<LiveRoom?> = roomChange
    override fun observeLiveRoom(): StateFlow<LiveRoom?> = liveRoom
    override fun observeRoomStatus(): Flow<RoomStatus?> = roomStatus
    override fun observeRoomSession(): Flow<RoomSession?> = roomSession
    override fun observeRtcMember(): Flow<ChannelMember?> = rtcMember
    override fun observeRtcMembers(): Flow<List<ChannelMember>> = rtcMembers
    override fun observeMicApplyList(): Flow<MicApply> = micApply
    override fun observeMicOpen(): StateFlow<Boolean> = micOpen
    override fun observeMicMuted(): Flow<Boolean?> = micMuted
    override fun observeMicEvent(): Flow<ChannelState> = micEvent
    override fun observeAudioState(): Flow<AudioState> = audioState

    // ---- LiveRoomDataSource ----
    override fun roomStatus(): StateFlow<RoomStatus?> = roomStatus
    override fun roomFlow(): StateFlow<LiveRoom?> = liveRoom
    override fun hasRoom(socketRoomId: String): Boolean = liveRoom.value?.roomId?.toString() == socketRoomId

    /** Publishes a channel event (a message, a gift) received for the room. */
    fun emitChannelEvent(state: ChannelState): Boolean = micEvent.tryEmit(state)

    override suspend fun isMemberOnMic(memberId: String, liveRoom: LiveRoom?): Boolean? {
        liveRoom ?: return null
        return rtcMembers.value.any { it.memberInfo.id == memberId && it.state.isOnSeat }
    }

    override suspend fun removeRtcMember(rtcMember: ChannelMember) {
        rtcMembers.value = rtcMembers.value.filter { it.memberInfo.id != rtcMember.memberInfo.id }
    }

    override suspend fun moveSeat(roomId: Int, liveId: Int, currentSeat: Int, toSeat: Int) {
        call(api.micAction("move", roomId.toLong(), liveId.toLong(), toSeat, null, null, currentSeat, false, null))
    }

    override suspend fun updateRtcMembers(members: List<ChannelMember>) {
        rtcMembers.value = members
        val me = AppContextHolder.getContext().let { com.yidui.model.ext.ExtCurrentMember.mine(it).id }
        rtcMember.value = members.firstOrNull { it.memberInfo.id == me }
    }

    override suspend fun reportSceneCheck(checkTs: Int, sceneType: String, timeStampSec: Long?, videoRoomId: String, roomId: Long?, liveId: Long?, mode: Int?) {
        report("scene_check", mapOf("check_ts" to checkTs, "scene_type" to sceneType, "ts" to timeStampSec, "video_room_id" to videoRoomId, "room_id" to roomId, "live_id" to liveId, "mode" to mode))
    }

    override suspend fun reportGameStart(gameType: Int, source: String, roomId: Long?, liveId: Long?, mode: Int?, sceneId: String, sceneType: Int?, cupidId: String) {
        report("game_start", mapOf("game_type" to gameType, "source" to source, "room_id" to roomId, "live_id" to liveId, "mode" to mode, "scene_id" to sceneId, "scene_type" to sceneType, "cupid_id" to cupidId))
    }

    override suspend fun setVideoMasked(enable: Boolean, avatarUrl: String?) {
        engine?.muteLocalVideoStream(enable)
    }

    override suspend fun checkMicAvailable(liveRoom: LiveRoom?, micId: Int): Boolean? {
        liveRoom ?: return null
        return !isMicOccupied(liveRoom, micId)
    }

    override suspend fun banUser(msg: String, banPeriod: Long, banImg: String, useAvatar: Boolean) {
        call(api.banUser(msg, banPeriod, banImg, useAvatar))
    }

    override suspend fun applyMicOn(liveRoom: LiveRoom?, micId: Int, micType: String, targetId: String, mute: Boolean, checkCharge: Boolean): ApplyState? {
        liveRoom ?: return null
        val result = call(api.micAction("apply", liveRoom.roomId, liveRoom.liveId, micId, micType, targetId, if (mute) 1 else 0, !checkCharge, null))
            ?: return ApplyState(false)
        if (result.success) micQueue.add(targetId)
        return ApplyState(result.success, result.charge)
    }

    override suspend fun cancelMicApply(reason: String): Boolean? {
        val room = liveRoom.value ?: return null
        val ok = call(api.micAction("cancel", room.roomId, room.liveId, -1, null, null, 0, false, reason))?.success
        if (ok == true) micQueue.clear()
        return ok
    }

    override suspend fun isMicOccupied(liveRoom: LiveRoom?, micId: Int): Boolean =
        call(api.micOccupied(liveRoom?.roomId, liveRoom?.liveId, micId))?.occupied == true

    override suspend fun sendMicRequest(liveRoom: LiveRoom?, micId: Int, type: String, targetId: String): Boolean? {
        liveRoom ?: return null
        return call(api.micAction("request", liveRoom.roomId, liveRoom.liveId, micId, type, targetId, 0, false, null))?.success
    }

    override suspend fun batchUpdateMicStatus(liveRoom: LiveRoom?, targetIds: Array<String>, micId: Int, free: Boolean, status: Int, simplify: Int): Boolean? {
        liveRoom ?: return null
        return call(api.micAction("batch_status", liveRoom.roomId, liveRoom.liveId, micId, simplify.toString(), targetIds.joinToString(","), status, free, null))?.success
    }

    override suspend fun sendMicInvite(liveRoom: LiveRoom?, targetId: String, micId: Int, type: String, free: Boolean, simplify: Int) {
        liveRoom ?: return
        call(api.micAction("invite", liveRoom.roomId, liveRoom.liveId, micId, type, targetId, simplify, free, null))
    }

    override suspend fun getMicTicket(liveRoom: LiveRoom?, micId: Int, type: String, targetId: String): String =
        call(api.micAction("ticket", liveRoom?.roomId, liveRoom?.liveId, micId, type, targetId, 0, false, null))?.ticket ?: ""

    override suspend fun respondMicRequest(liveRoom: LiveRoom?, targetId: String, micId: Int, type: String, status: Int, accept: Boolean, free: Boolean): Boolean? {
        liveRoom ?: return null
        val ok = call(api.micAction(if (accept) "accept" else "refuse", liveRoom.roomId, liveRoom.liveId, micId, type, targetId, status, free, null))?.success
        if (ok == true) micQueue.remove(targetId)
        return ok
    }

    override suspend fun clearMicQueue(liveRoom: LiveRoom?) {
        liveRoom ?: return
        call(api.micAction("clear_queue", liveRoom.roomId, liveRoom.liveId, -1, null, null, 0, false, null))
        micQueue.clear()
    }

    override suspend fun validateMicApply(applyCheck: MicApplyCheck): Boolean =
        call(api.micAction("validate", applyCheck.roomId, applyCheck.liveId, applyCheck.micId, applyCheck.micType, applyCheck.targetId, 0, false, null))?.success == true

    override suspend fun leaveLive(liveId: Long, mode: Int) {
        call(api.leaveLive(liveId, mode))
    }

    override fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean, volume: Double) {
        engine?.audioEffectManager?.playEffect(soundId, filePath, loopCount, 1.0, 0.0, volume, publish)
    }

    override fun setVolumeOfEffect(soundId: Int, volume: Double) {
        engine?.audioEffectManager?.setVolumeOfEffect(soundId, volume)
    }

    override fun stopEffect(soundId: Int) {
        engine?.audioEffectManager?.stopEffect(soundId)
    }

    override suspend fun fetchLiveRoom(mode: Int, enterRoomExt: EnterRoomExt?): LiveRoom? =
        call(api.fetchLiveRoom(mode, enterRoomExt?.room_id, null))

    override suspend fun enterLiveRoom(mode: Int, roomId: Long, liveId: Long, enterRoomExt: EnterRoomExt?, chatRoomId: String?): RoomSession? {
        val response = withContext(Dispatchers.IO) {
            try {
                api.enter(roomId, mode, liveId, chatRoomId, enterRoomExt?.enterType, enterRoomExt?.enterRoomUuid).execute()
            } catch (e: Exception) {
                null
            }
        }
        val session = when {
            response == null -> RoomSession.Error(null, "network error", ERROR_NETWORK)
            !response.isSuccessful -> RoomSession.Error(null, response.message(), ERROR_SERVER)
            response.body()?.let { it.liveId > 0 || it.roomId > 0 } != true -> RoomSession.Closed(response.body())
            else -> RoomSession.Open(response.body())
        }
        roomSession.value = session
        if (session is RoomSession.Open) {
            liveRoom.value = session.data()
            roomChange.value = session.data()
            roomStatus.value = RoomStatus.LIVING
        } else if (session is RoomSession.Closed) {
            roomStatus.value = RoomStatus.CLOSED
        }
        return session
    }

    /**
     * Joins the RTC channel and the IM chat room. The room counts as joined once the chat room is
     * in; a chat room that cannot be joined ends the stay.
     */
    suspend fun join(rtcChannelId: String?, imRoomId: String?, userId: String) {
        micApply.emit(MicApply.Init)
        if (!rtcChannelId.isNullOrEmpty()) joinRtc(rtcChannelId, userId)
        val imJoined = !imRoomId.isNullOrEmpty() && joinChatRoom(imRoomId)
        if (imJoined) {
            joinedChatRoomId = imRoomId
            micApply.emit(MicApply.Joined)
        } else {
            micApply.emit(MicApply.Exit(false, "join chat room failed"))
        }
    }

    override suspend fun exitLiveRoom(exitLiveRoom: LiveRoom?, exitServeApi: Boolean, exitIm: Boolean, leaveRtcChannel: Boolean, reason: String, clearRoomCache: Boolean) {
        if (exitServeApi && exitLiveRoom != null) call(api.exit(exitLiveRoom.roomId, exitLiveRoom.liveId, reason))
        if (exitIm) joinedChatRoomId?.let { ImManager.getImSdkService()?.exitChatRoom(it) }
        joinedChatRoomId = null
        if (leaveRtcChannel) {
            engine?.leaveChannel()
            micOpen.value = false
        }
        if (clearRoomCache) {
            liveRoom.value = null
            roomChange.value = null
            rtcMembers.value = emptyList()
            rtcMember.value = null
            micQueue.clear()
        }
        roomStatus.value = RoomStatus.CLOSED
        micApply.emit(MicApply.Exit(true, reason))
    }

    private fun joinRtc(channelId: String, userId: String) {
        val context = AppContextHolder.getContext()
        val rtc = engine ?: try {
            RtcEngine.create(context, RTC_APP_ID, object : IRtcEngineEventHandler() {})
        } catch (e: IllegalArgumentException) {
            return
        }
        engine = rtc
        rtc.joinChannel(liveRoom.value?.rtcAccessToken, channelId, "", userId.toIntOrNull() ?: 0)
        micOpen.value = true
    }

    private suspend fun joinChatRoom(chatRoomId: String): Boolean {
        val service = ImManager.getImSdkService() ?: return false
        return suspendCancellableCoroutine { cont ->
            service.enterChatRoom(chatRoomId, object : Callback<imevent.ImRoomEvent> {
                override fun onSuccess(bean: imevent.ImRoomEvent) {
                    if (cont.isActive) cont.resume(true)
                }

                override fun onException(e: Throwable?) {
                    if (cont.isActive) cont.resume(false)
                }

                override fun onFailed(failedCode: Int) {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    private suspend fun report(event: String, data: Map<String, Any?>) {
        call(api.report(event, Gson().toJson(data)))
    }

    private suspend fun <T> call(call: Call<T>): T? = withContext(Dispatchers.IO) {
        try {
            val response = call.execute()
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        const val ERROR_NETWORK = 1
        const val ERROR_SERVER = 2
        private const val RTC_APP_ID = "live_room"
    }
}
