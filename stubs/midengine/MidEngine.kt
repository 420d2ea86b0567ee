// Stand-in for the vendor mid RTC layer's engine, which hides whether Agora or TRTC runs below.
// Here it runs on the Agora engine stand-in, converting the mid value types back to its types.
package midengine

import android.content.Context
import android.view.TextureView
import app.session.EngineSession
import com.mltech.mid.rtc.metric.MetricListener
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaInfo
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.WatermarkOptions
import midconfig.EngineConfig
import midmodel.CameraConfig
import midmodel.CanvasConfig
import midmodel.ChannelOptions
import midmodel.MediaRelayConfig
import midmodel.PublisherConfig
import midmodel.TranscodingConfig
import midmodel.WatermarkConfig
import midtype.SdkType

class MidEngine(context: Context, private val config: EngineConfig, relay: () -> IRtcEngineEventHandler?) : EngineSession {

    private val forward = object : IRtcEngineEventHandler() {
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            metric("rtc_join_channel", mapOf("channel" to channel, "uid" to uid.toString()))
            relay()?.onJoinChannelSuccess(channel, uid, elapsed)
        }
        override fun onLeaveChannel(stats: RtcStats?) {
            metric("rtc_leave_channel", mapOf("duration" to (stats?.totalDuration ?: 0).toString()))
            relay()?.onLeaveChannel(stats)
        }
        override fun onError(err: Int) { relay()?.onError(err) }
        override fun onUserJoined(uid: Int, elapsed: Int) { relay()?.onUserJoined(uid, elapsed) }
        override fun onUserOffline(uid: Int, reason: Int) { relay()?.onUserOffline(uid, reason) }
        override fun onClientRoleChanged(oldRole: Int, newRole: Int, newRoleOptions: ClientRoleOptions?) { relay()?.onClientRoleChanged(oldRole, newRole, newRoleOptions) }
        override fun onConnectionStateChanged(state: Int, reason: Int) { relay()?.onConnectionStateChanged(state, reason) }
        override fun onLocalAudioStateChanged(state: Int, error: Int) { relay()?.onLocalAudioStateChanged(state, error) }
        override fun onLocalVideoStateChanged(state: Int, error: Int) { relay()?.onLocalVideoStateChanged(state, error) }
        override fun onAudioRouteChanged(routing: Int) { relay()?.onAudioRouteChanged(routing) }
        override fun onAudioMixingStateChanged(state: Int, reason: Int) { relay()?.onAudioMixingStateChanged(state, reason) }
        override fun onAudioMixingFinished() { relay()?.onAudioMixingFinished() }
        override fun onAudioEffectFinished(soundId: Int) { relay()?.onAudioEffectFinished(soundId) }
        override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) { relay()?.onRtmpStreamingStateChanged(url, state, errCode) }
        override fun onTranscodingUpdated() { relay()?.onTranscodingUpdated() }
        override fun onChannelMediaRelayStateChanged(state: Int, code: Int) { relay()?.onChannelMediaRelayStateChanged(state, code) }
        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) { relay()?.onStreamMessage(uid, streamId, data) }
    }

    private var rtc: RtcEngine? = RtcEngine.create(context, config.agoraAppId.ifEmpty { config.tencentAppId }, forward)
    override val rtcEngine: RtcEngine? get() = rtc
    private var metricListener: MetricListener? = null
    private var videoFilter = 0

    private fun engine(): RtcEngine = rtc ?: throw IllegalStateException("mid engine released")

    private fun metric(event: String, params: Map<String, String>) {
        metricListener?.reportApmEvent(event, params + ("sdk" to config.sdkType.name))
    }

    internal fun release() {
        rtc = null
        RtcEngine.destroy()
    }

    fun getSdkType(): SdkType = config.sdkType
    fun getSdkVersion(): String = RtcEngine.getSdkVersion()
    fun setMetricListener(listener: MetricListener) { metricListener = listener }

    fun joinChannel(token: String?, channelName: String?, optionalInfo: String?, uid: Int) = engine().joinChannel(token, channelName, optionalInfo, uid)
    fun joinChannelEx(token: String?, channelName: String?, uid: Int, options: ChannelOptions) =
        engine().joinChannel(token, channelName, uid, ChannelMediaOptions().also {
            it.clientRoleType = options.clientRole
            it.autoSubscribeAudio = options.autoSubscribeAudio
            it.autoSubscribeVideo = options.autoSubscribeVideo
            it.publishMicrophoneTrack = options.publishMicrophone
            it.publishCameraTrack = options.publishCamera
        })
    fun leaveChannel() = engine().leaveChannel()
    fun setChannelProfile(profile: Int) = engine().setChannelProfile(profile)
    fun setClientRole(role: Int, latencyLevel: Int?) =
        engine().setClientRole(role, latencyLevel?.let { level -> ClientRoleOptions().also { it.audienceLatencyLevel = level } })
    fun switchClientRole(role: Int) = engine().setClientRole(role)
    fun setParameters(parameters: String?) = engine().setParameters(parameters)
    fun createDataStream(reliable: Boolean, ordered: Boolean) = engine().createDataStream(reliable, ordered)
    fun sendStreamMessage(streamId: Int, data: ByteArray?) = engine().sendStreamMessage(streamId, data)

    fun enableAudio() = engine().enableAudio()
    fun disableAudio() = engine().disableAudio()
    fun enableLocalAudio(enabled: Boolean) = engine().enableLocalAudio(enabled)
    fun muteLocalAudioStream(muted: Boolean) = engine().muteLocalAudioStream(muted)
    fun muteAllRemoteAudioStreams(muted: Boolean) = engine().muteAllRemoteAudioStreams(muted)
    fun muteRemoteAudioStream(uid: Int, muted: Boolean) = engine().muteRemoteAudioStream(uid, muted)
    fun setAudioProfileAndScenario(profile: Int, scenario: Int) = engine().setAudioProfile(profile, scenario)
    fun setVoiceBeautifierPreset(preset: Int) = engine().setAudioEffectPreset(preset)
    fun setRecordingVolume(volume: Int) = engine().adjustRecordingSignalVolume(volume)
    fun adjustRecordingSignalVolume(volume: Int) = engine().adjustRecordingSignalVolume(volume)
    fun setPlaybackVolume(volume: Int) = engine().adjustPlaybackSignalVolume(volume)
    fun enableSpeakerphone(enabled: Boolean) = engine().setEnableSpeakerphone(enabled)
    fun isSpeakerphoneEnabled() = engine().isSpeakerphoneEnabled
    fun enableAudioVolumeIndication(interval: Int, smooth: Int, reportVad: Boolean) = engine().enableAudioVolumeIndication(interval, smooth, reportVad)
    fun startAudioRecording(filePath: String?) = engine().startAudioRecording(filePath)

    fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int, startPos: Int) =
        engine().startAudioMixing(filePath, loopback, cycle, startPos)
    fun pauseAudioMixing() = engine().pauseAudioMixing()
    fun resumeAudioMixing() = engine().resumeAudioMixing()
    fun stopAudioMixing() = engine().stopAudioMixing()
    fun adjustAudioMixingVolume(volume: Int) = engine().adjustAudioMixingVolume(volume)
    fun getAudioMixingCurrentPosition() = engine().audioMixingCurrentPosition
    fun getAudioMixingDuration() = engine().audioMixingDuration
    fun getAudioTrackCount() = engine().audioTrackCount
    fun selectAudioTrack(index: Int) = engine().selectAudioTrack(index)
    fun playEffect(soundId: Int, filePath: String?, loopCount: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean) =
        engine().audioEffectManager.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish)
    fun setVolumeOfEffect(soundId: Int, volume: Double) = engine().audioEffectManager.setVolumeOfEffect(soundId, volume)
    fun stopEffect(soundId: Int) = engine().audioEffectManager.stopEffect(soundId)

    fun enableVideo() = engine().enableVideo()
    fun disableVideo() = engine().disableVideo()
    fun enableLocalVideo(enabled: Boolean) = engine().enableLocalVideo(enabled)
    fun muteLocalVideoStream(muted: Boolean) = engine().muteLocalVideoStream(muted)
    fun muteAllRemoteVideoStreams(muted: Boolean) = engine().muteAllRemoteVideoStreams(muted)
    fun enableDualStreamMode(enabled: Boolean) = engine().enableDualStreamMode(enabled)
    fun startPreview() = engine().startPreview()
    fun disableVideoPreview() = engine().stopPreview()
    fun switchCamera() = engine().switchCamera()
    fun setVideoFilter(filter: Int): Int { videoFilter = filter; return 0 }
    fun createRendererView(context: Context?): TextureView? = context?.let { RtcEngine.CreateTextureView(it) }
    fun setupLocalVideo(canvas: CanvasConfig?) = engine().setupLocalVideo(canvas?.let { VideoCanvas(it.view, it.renderMode, it.uid) })
    fun setupRemoteVideo(canvas: CanvasConfig?) = engine().setupRemoteVideo(canvas?.let { VideoCanvas(it.view, it.renderMode, it.uid) })
    fun configPublisher(config: PublisherConfig) = engine().setVideoEncoderConfiguration(
        VideoEncoderConfiguration(config.width, config.height, config.frameRate, config.bitrate, config.orientationMode))
    fun setCameraCapturerConfiguration(config: CameraConfig) = engine().setCameraCapturerConfiguration(
        CameraCapturerConfiguration(if (config.front) CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT else CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR))
    fun addVideoWatermark(url: String, config: WatermarkConfig) = engine().addVideoWatermark(url, WatermarkOptions().also {
        it.visibleInPreview = config.visibleInPreview
        it.positionInPortraitMode = WatermarkOptions.Rectangle(config.x, config.y, config.width, config.height)
    })

    fun addPublishStreamUrl(url: String?) = engine().startRtmpStreamWithTranscoding(url, null)
    fun removePublishStreamUrl(url: String?) = engine().stopRtmpStream(url)
    fun startRtmpStreamWithTranscoding(url: String?, config: TranscodingConfig) = engine().startRtmpStreamWithTranscoding(url, config.toAgora())
    fun setLiveTranscoding(config: TranscodingConfig?) = engine().updateRtmpTranscoding(config?.toAgora())
    fun startChannelMediaRelay(config: MediaRelayConfig?) = engine().startChannelMediaRelay(config?.let { relay ->
        ChannelMediaRelayConfiguration().also { c ->
            relay.source?.let { c.setSrcChannelInfo(ChannelMediaInfo(it.channelName, it.token, it.uid)) }
            relay.destinations.forEach { c.setDestChannelInfo(it.channelName, ChannelMediaInfo(it.channelName, it.token, it.uid)) }
        }
    })
    fun stopChannelMediaRelay() = engine().stopChannelMediaRelay()

    private fun TranscodingConfig.toAgora() = LiveTranscoding().also {
        it.width = width
        it.height = height
        it.videoBitrate = videoBitrate
        it.videoFramerate = videoFramerate
    }
}
