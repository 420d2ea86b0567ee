/*
 * Declares the engine operations callers use to set up audio and video, join and leave channels,
 * mix and play sound, push and relay streams, and register listeners and frame observers. Most
 * methods return an Int result. Members written with a body of 0 do nothing by default and return
 * 0, so an implementation need only override those it supports.
 */
package app.rtc2

import android.content.Context
import android.view.TextureView
import com.mltech.mid.rtc.metric.MetricListener
import rtcmodel.ChannelMediaOptions2
import rtcmodel.ChannelMediaRelayConfig
import rtcmodel.ClientRoleOptions2
import rtcmodel.LiveTranscodingConfig
import rtcmodel.LocalAccountInfo
import rtcmodel.PublisherConfig
import rtcmodel.VideoEncoderConfig
import rtcmodel.WatermarkOptions2
import rtctype.ClientRole
import rtctype.ClientRoleInfo

/**
 * 音视频引擎接口封装
 */
interface RtcEngineApi {
    fun setVideoFilter(filter: Int): Int
    /**
     * The default body does nothing and returns 0, as does every member here written with = 0.
     */
    fun setPlaybackVolume(volume: Int): Int = 0
    fun enableAudio(enabled: Boolean): Int
    fun setAudioProfile(profile: Int): Int = 0
    fun getCallId(): Int
    fun startAudioRecording(filePath: String?): Int = 0
    /**
     * optionInfo is a plain String, while joinChannelEx takes a typed ChannelMediaOptions2 with a
     * nullable token and channel name.
     */
    fun joinChannelWithOptions(token: String, channelId: String, optionInfo: String, uid: Int): Int
    fun enableAudioVolumeIndication(interval: Int, smooth: Int, reportVad: Boolean): Int
    fun enableLocalAudio(enabled: Boolean): Int
    fun setAudioMixingVolume(volume: Int): Int
    fun setVoiceBeautifierPreset(preset: Int): Int = 0
    fun muteLocalAudioStream(muted: Boolean): Int
    fun muteAllRemoteAudioStreams(muted: Boolean): Int
    fun setAudioProfileAndScenario(profile: Int, scenario: Int): Int
    /**
     * cycle and startPos are raw Ints, and the interface sets no range for them.
     */
    fun startAudioMixing(filePath: String, loopback: Boolean, replace: Boolean, cycle: Int, startPos: Int): Int
    fun disableVideo(): Int = 0
    fun enableVideo(): Int = 0
    fun addPublishStreamUrl(url: String): Int
    fun setParameters(parameters: String?): Int = 0
    fun enableDualStreamMode(enabled: Boolean): Int
    /**
     * Returns a non-null TextureView built from the given Context, unlike most members, which
     * return an Int.
     */
    fun createRendererView(context: Context): TextureView
    fun getConnectionState(): Int
    fun muteAllRemoteVideoStreams(muted: Boolean): Int
    fun stopPreview(): Int
    fun getNetworkType(): Int
    /**
     * role is nullable but options is not; switchClientRole takes only the nullable role.
     */
    fun setClientRole(role: ClientRole?, options: ClientRoleOptions2): Int
    fun configPublisher(config: PublisherConfig?): Int
    fun setLocalAccountInfo(local: LocalAccountInfo?): Int
    fun setLiveTranscoding(transcoding: LiveTranscodingConfig): Int = 0
    fun joinChannelEx(token: String?, channelName: String?, optionalUid: Int, mediaOptions: ChannelMediaOptions2): Int = 0
    fun setVideoEncoderConfig(config: VideoEncoderConfig?): Int
    fun updateRtmpTranscoding(url: String?, transcoding: LiveTranscodingConfig): Int = 0
    fun stopRtmpStreaming(): Int
    /**
     * The result is nullable, so callers must handle null.
     */
    fun getRoleOptions(): ClientRoleInfo?
    fun addVideoWatermark(watermarkUrl: String, options: WatermarkOptions2): Int
    /**
     * Takes the same LocalAccountInfo type as setLocalAccountInfo.
     */
    fun setRemoteUserInfo(remote: LocalAccountInfo?): Int
    fun setMetricListener(listener: MetricListener)
    /**
     * observer is nullable; VideoFrameObserver defines the per-frame callback it is given.
     */
    fun registerVideoFrameObserver(observer: VideoFrameObserver?): Int
    fun startChannelMediaRelay(channelMediaRelayConfiguration: ChannelMediaRelayConfig?): Int = 0
    fun switchClientRole(role: ClientRole?): Int
    fun adjustAudioMixingVolume(volume: Int): Int
    fun adjustRecordingSignalVolume(volume: Int): Int
    fun createDataStream(reliable: Boolean, ordered: Boolean): Int
    /**
     * Returns nothing, unlike leaveChannel, which returns an Int result.
     */
    fun destroy()
    fun enableLocalVideo(enabled: Boolean): Int
    fun getAudioMixingCurrentPosition(): Int
    fun getAudioMixingDuration(): Int
    fun getAudioTrackCount(): Int
    fun getSdkVersion(): String?
    fun isSpeakerphoneEnabled(): Boolean
    fun leaveChannel(): Int
    fun muteLocalVideoStream(muted: Boolean): Int
    fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int
    fun pauseAudioMixing(): Int
    /**
     * pitch, pan and gain are Doubles while soundId and loopCount are Ints; soundId also keys
     * stopEffect and setVolumeOfEffect.
     */
    fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean
    ): Int

    fun resumeAudioMixing(): Int
    fun selectAudioTrack(audioIndex: Int): Int
    fun sendStreamMessage(streamId: Int, message: ByteArray): Int
    /**
     * volume is a Double here, while the other volume setters take an Int.
     */
    fun setVolumeOfEffect(soundId: Int, volume: Double): Int = 0
    fun stopAudioMixing(): Int
    fun stopChannelMediaRelay(): Int
    fun stopEffect(soundId: Int): Int
    fun switchCamera(): Int
}
