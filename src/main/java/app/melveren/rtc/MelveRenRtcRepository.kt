package app.melveren.rtc

import android.content.Context
import io.agora.rtc2.RtcEngine
import app.ktv.event.RtcEngineApi
import app.ktv.event.RtcEventLogger
import app.melveren.info.MelveRenInfoRepository
import app.rtc.AgoraRtcEngineWrapper
import com.yidui.core.rtc.RtcService
import com.yidui.core.rtc.service.IRtcService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The 1v1 call's RTC side: one engine (created by [prepare]) joined to the room's channel, its
 * local camera and mic, and the other member's arrival, announced on [getEventFlow].
 */
class MelveRenRtcRepository(private val context: Context, private val info: MelveRenInfoRepository) {
    private var engine: RtcEngineApi? = null
    private var channelName: String? = null
    @Volatile
    private var joined = false
    @Volatile
    private var userJoined = false
    private val events = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    /** Hears the channel: its own join and leave, and the other member coming in (its uid is emitted). */
    private val listener = object : RtcEventLogger() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            joined = true
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            userJoined = true
            events.tryEmit(uid)
        }
    }

    fun getEventFlow(): SharedFlow<Int> = events

    fun prepare() {
        if (engine != null) return
        engine = AgoraRtcEngineWrapper(context, RtcService.config.appId.ifEmpty { "rtc" }, listener).apply {
            enableAudio()
            enableVideo()
        }
    }

    fun joinChannel() {
        val room = info.getVideoRoom() ?: return
        val channel = room.channel_id ?: return
        prepare()
        channelName = channel
        engine?.joinChannel(room.access_token ?: "", channel, "", 0)
    }

    fun leaveChannel() {
        engine?.leaveChannel()
        joined = false
        userJoined = false
        channelName = null
    }

    fun isJoined(): Boolean = joined

    fun hasUserJoined(): Boolean = userJoined

    fun getChannelName(): String? = channelName

    /** The RTC service calls over this call's own engine (null before [prepare]), so its listener keeps hearing the channel. */
    fun getRtcService(): IRtcService? = engine?.getRtcEngine()?.let { CallRtcService(context, it) }

    private class CallRtcService(context: Context, override val engine: RtcEngine) : RtcService.ChannelRtcService(context)

    fun enableVideo(enabled: Boolean) {
        engine?.let { if (enabled) it.enableVideo() else it.disableVideo() }
    }

    fun enableLocalVideo(enabled: Boolean) {
        engine?.enableLocalVideo(enabled)
    }

    fun muteLocalAudio(muted: Boolean) {
        engine?.muteLocalAudioStream(muted)
    }

    fun muteAllRemote(muted: Boolean) {
        engine?.muteAllRemoteAudioStreams(muted)
        engine?.muteAllRemoteVideoStreams(muted)
    }

    fun switchCamera() {
        engine?.switchCamera()
    }

    /** Shows the local camera again after the room changed. */
    fun refreshVideo() {
        engine?.startPreview()
    }

    fun release() {
        leaveChannel()
        engine?.destroy()
        engine = null
    }
}
