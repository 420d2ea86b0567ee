/*
 * Declares the contract callers use to drive an RTC engine: audio and video switches, channel join
 * and leave, audio mixing and effects, media relay, RTMP streaming and rendering setup. An
 * implementing class must supply every method except getRtcEngine and getEngineSession, whose
 * default bodies return null. Most operations return an Int whose meaning the implementation
 * decides, while destroy returns nothing and pushVideoFrame returns a Boolean. The interface holds
 * no state and enforces no call order itself.
 */
package app.ktv.event

import android.content.Context
import android.view.TextureView
import app.ktv.rtc.ClientRole
import app.ktv.session.RtcEngineSession
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.WatermarkOptions

/**
 * Signatures expose Agora SDK types from io.agora.rtc2 directly, so any implementation is tied to
 * that SDK even though callers only see this interface.
 */
interface RtcEngineApi {

    fun adjustAudioMixingVolume(volume: Int): Int

    fun adjustRecordingSignalVolume(volume: Int): Int

    fun createDataStream(reliable: Boolean, ordered: Boolean): Int

    fun disableAudio(): Int

    fun disableVideo(): Int

    fun enableAudio(): Int

    fun enableAudioVolumeIndication(interval: Int, smooth: Int, report_vad: Boolean): Int

    fun enableDualStreamMode(enabled: Boolean): Int

    fun enableLocalAudio(enabled: Boolean): Int

    fun enableLocalVideo(enabled: Boolean): Int

    fun enableVideo(): Int

    fun startPreview(): Int

    fun setVideoFilter(filter: Int): Int

    /**
     * Returns Unit, so unlike the Int-returning methods it gives callers no status to check.
     */
    fun destroy()

    fun leaveChannel(): Int

    fun getAudioMixingCurrentPosition(): Int

    fun getAudioMixingDuration(): Int

    fun getAudioTrackCount(): Int

    fun getSdkVersion(): String

    fun isSpeakerphoneEnabled(): Boolean

    fun setEnableSpeakerphone(enabled: Boolean): Int

    fun muteAllRemoteAudioStreams(muted: Boolean): Int

    fun muteAllRemoteVideoStreams(muted: Boolean): Int

    fun muteLocalAudioStream(muted: Boolean): Int

    fun muteLocalVideoStream(muted: Boolean): Int

    fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int

    fun pauseAudioMixing(): Int

    /**
     * Loop count, pitch, pan and gain are passed as raw numbers, and publish as a flag. Nothing
     * checks their ranges at this level, so any limits are up to the implementation.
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

    /**
     * The only frame-push entry point, and unlike most methods it reports a Boolean instead of an
     * Int code.
     */
    fun pushVideoFrame(frame: RtcVideoFrame): Boolean

    fun resumeAudioMixing(): Int

    fun selectAudioTrack(audioIndex: Int): Int

    fun sendStreamMessage(streamId: Int, message: ByteArray): Int

    fun setAudioEffectPreset(preset: Int): Int

    fun setAudioProfileAndScenario(profile: Int, scenario: Int): Int

    fun setCameraCapturerConfiguration(config: CameraCapturerConfiguration?): Int

    fun setChannelProfile(profile: Int): Int
    fun setClientRole(role: ClientRole?, options: ClientRoleOptions?): Int

    fun setLocalVoiceReverbPreset(preset: Int): Int

    fun setParameters(parameters: String?): Int

    fun setPlaybackVolume(volume: Int): Int

    fun setRecordingVolume(volume: Int): Int

    fun setVolumeOfEffect(soundId: Int, volume: Double): Int

    fun setupLocalVideo(local: VideoCanvas?): Int

    fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int

    /**
     * Takes the same arguments as startAudioMixing, plus startPos, the position to begin mixing
     * from.
     */
    fun startAudioMixingFrom(
            filePath: String?,
            loopback: Boolean,
            replace: Boolean,
            cycle: Int,
            startPos: Int
    ): Int

    fun startAudioRecording(filePath: String?): Int

    fun startChannelMediaRelay(channelMediaRelayConfiguration: ChannelMediaRelayConfiguration): Int

    fun startRtmpStreamWithTranscoding(
            url: String,
            transcoding: LiveTranscoding
    ): Int

    fun stopAudioMixing(): Int

    fun stopChannelMediaRelay(): Int

    fun stopEffect(soundId: Int): Int

    fun stopPreview(): Int

    fun stopRtmpStream(url: String?): Int

    fun switchCamera(): Int

    fun switchMusicType(pathToSwitch: String?, position: Int): Int

    fun updateRtmpStreamTranscoding(transcoding: LiveTranscoding?): Int

    fun addVideoWatermark(watermarkUrl: String?, options: WatermarkOptions?): Int

    /**
     * The returned TextureView is nullable, so callers must check it before attaching it to a
     * layout.
     */
    fun createRendererView(context: Context?): TextureView?

    fun joinChannel(
            token: String, channelName: String, optionalInfo: String,
            optionalUid: Int
    ): Int

    /**
     * Unlike joinChannel, which takes an optionalInfo string, this variant takes
     * ChannelMediaOptions to configure the join.
     */
    fun joinChannelEx(
            token: String, channelName: String,
            optionalUid: Int, mediaOptions: ChannelMediaOptions
    ): Int

    fun leaveChannelEx(channelId: String, localUid: Int): Int

    /**
     * Defaults to null, so an implementation that does not override it exposes no raw engine, and
     * callers must handle the null case.
     */
    fun getRtcEngine(): RtcEngine? {
        return null
    }

/**
 * Here role is a plain Int, while setRole and setClientRole take ClientRole. The nullable
 * eventHandler means the signature allows joining without a reporter.
 */
fun joinChannelWithHandler(
            token: String,
            channelId: String,
            localUid: Int,
            role: Int,
            eventHandler: KtvEventReporter?
    ) : Int

    fun setRole(role: ClientRole): Int

    fun setupRemoteVideo(remote: VideoCanvas?, channelId: String, localUid: Int): Int

    fun setupRemoteVideoCanvas(remote: VideoCanvas?): Int

    fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration?): Int

    /**
     * Also defaults to null; only implementations that override it hand out an RtcEngineSession.
     */
    fun getEngineSession(): RtcEngineSession? {
        return null
    }
}
