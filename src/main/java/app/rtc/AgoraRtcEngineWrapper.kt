/*
 * Implements RtcEngineApi by forwarding each call to a single Agora RtcEngine created in the
 * constructor, with an event handler that adapts the supplied KtvEventReporter. If creation fails,
 * the error is logged and rethrown, so a constructed wrapper always holds an engine. Most methods
 * assert the engine with !! and return the SDK's integer result as is; a few use safe calls and
 * return -1, 0 or false instead. Multi-channel calls (joinChannelWithHandler, setupRemoteVideo,
 * leaveChannelEx) need the engine to be an RtcEngineEx and return -1 otherwise. destroy releases
 * the SDK engine through the static RtcEngine.destroy and does not clear the field.
 */
package app.rtc

import android.content.Context
import android.util.Log
import android.view.TextureView
import app.json.JsonParser
import app.ktv.KtvLogger
import app.ktv.event.KtvEventReporter
import app.ktv.event.RtcEngineAccessor
import app.ktv.event.RtcEngineApi
import app.ktv.event.RtcEventHandlerAdapter
import app.ktv.event.RtcEventLogger
import app.ktv.event.RtcVideoFrame
import app.logging.LogFacade
import app.role.ClientRole
import app.session.EngineSession
import com.mltech.base.util.utils.DeviceUtil
import com.yidui.core.rtc.RtcService
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.AgoraVideoFrame
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.WatermarkOptions
import java.util.Locale

class AgoraRtcEngineWrapper(context: Context, appId: String?, listener: KtvEventReporter) :
    RtcEngineApi {

    /**
     * An RtcEventLogger subclass that adds nothing; joinChannelWithHandler passes it when no
     * reporter is given, so the extra connection still gets an event handler.
     */
    class NoopRtcEventHandler : RtcEventLogger()

    private val tag: String = AgoraRtcEngineWrapper::class.java.simpleName
    /**
     * Built once from the constructor's listener and passed to RtcEngine.create, so events of the
     * primary channel reach that listener; each joinChannelWithHandler connection gets its own
     * adapter instead of this one.
     */
    private val eventHandler: IRtcEngineEventHandler = RtcEventHandlerAdapter(listener)
    private var rtcEngine: RtcEngine? = null

    init {
        try {
            // A null result from create fails on the !! in the log line below, and the catch
            // treats that the same as a thrown error.
            rtcEngine = RtcEngine.create(context, appId, eventHandler)
            KtvLogger.agora.v(
                tag,
                "init :: create new instance ${rtcEngine!!.hashCode()}, agoraVersion = ${RtcEngine.getSdkVersion()}"
            )
        } catch (e: Exception) {
            KtvLogger.agora.exception(tag, e, "init :: unable to create rtc")
            // Rethrowing with the full stack trace in the message aborts construction, so no
            // wrapper ever exists without an engine.
            throw RuntimeException("NEED TO check rtc sdk init fatal error${Log.getStackTraceString(e)}")
        }
    }

    override fun setVideoFilter(filter: Int): Int {
        return if (rtcEngine != null) rtcEngine!!.setLogFilter(filter) else 0
    }

    override fun setRecordingVolume(volume: Int): Int {
        return rtcEngine!!.adjustRecordingSignalVolume(volume)
    }

    override fun setEnableSpeakerphone(enabled: Boolean): Int {
        return rtcEngine!!.setEnableSpeakerphone(enabled)
    }

    override fun setChannelProfile(profile: Int): Int {
        rtcEngine!!.setChannelProfile(profile)
        return 0
    }

    override fun enableAudio(): Int {
        return rtcEngine!!.enableAudio()
    }

    override fun startAudioRecording(filePath: String?): Int {
        return rtcEngine!!.startAudioRecording(filePath)
    }

    override fun joinChannel(token: String, channelName: String, optionalInfo: String, optionalUid: Int): Int {
        LogFacade.info(tag, "joinChannel :: agoraVersion = ${RtcEngine.getSdkVersion()}")
        return rtcEngine!!.joinChannel(token, channelName, optionalInfo, optionalUid)
    }

    override fun enableAudioVolumeIndication(interval: Int, smooth: Int, reportVad: Boolean): Int {

        KtvLogger.agora.v(
            tag,
            "enableAudioVolumeIndication :: interval = $interval, smooth = $smooth, report_vad = $reportVad"
        )
        return rtcEngine!!.enableAudioVolumeIndication(interval, smooth, reportVad)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return rtcEngine!!.enableLocalAudio(enabled)
    }

    override fun setPlaybackVolume(volume: Int): Int {
        return rtcEngine!!.adjustPlaybackSignalVolume(volume)
    }

    override fun setAudioEffectPreset(preset: Int): Int {
        // Unlike most methods here, a missing engine yields -1 rather than a NullPointerException.
        return rtcEngine?.setAudioEffectPreset(preset) ?: -1
    }

    override fun muteLocalAudioStream(muted: Boolean): Int {
        return rtcEngine!!.muteLocalAudioStream(muted)
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        return rtcEngine!!.muteAllRemoteAudioStreams(muted)
    }

    override fun setAudioProfileAndScenario(profile: Int, scenario: Int): Int {
        // The engine config is read from RtcService on every call. When this device's model is on
        // its whitelist, the configured scenario replaces the caller's; the profile is always
        // passed through. The model is lowercased with Locale.ROOT, so the match does not depend
        // on the device language and whitelist entries must be lowercase: a model 'AB-100' is
        // compared as 'ab-100'.
        val rtcConfig = RtcService.config.getEngineConfig().getAudioScenarioConfig()
        val customScenario = rtcConfig.getScenario()
        val modelWhiteList = rtcConfig.getModelWhiteList()
        val lowerCase = DeviceUtil.getDeviceModel().lowercase(Locale.ROOT)
        return if (modelWhiteList.contains(lowerCase)) {
            KtvLogger.agora.w(tag, "setAudioProfile :: set custom scenario $customScenario to white list model")
            rtcEngine!!.setAudioProfile(profile, customScenario)
        } else {
            rtcEngine!!.setAudioProfile(profile, scenario)
        }
    }

    override fun startAudioMixingFrom(
        filePath: String?,
        loopback: Boolean,
        replace: Boolean,
        cycle: Int,
        startPos: Int
    ): Int {
        return rtcEngine!!.startAudioMixing(filePath, loopback, cycle, startPos)
    }

    override fun disableAudio(): Int {
        return rtcEngine!!.disableAudio()
    }

    override fun disableVideo(): Int {
        return rtcEngine!!.disableVideo()
    }

    override fun stopRtmpStream(url: String?): Int {
        return rtcEngine!!.stopRtmpStream(url)
    }

    override fun setParameters(parameters: String?): Int {
        return rtcEngine!!.setParameters(parameters)
    }

    override fun enableDualStreamMode(enabled: Boolean): Int {
        return rtcEngine!!.enableDualStreamMode(enabled)
    }

    override fun createRendererView(context: Context?): TextureView? {
        // A static factory on RtcEngine, so it works without using the engine field.
        return RtcEngine.CreateTextureView(context)
    }

    override fun enableVideo(): Int {
        return rtcEngine!!.enableVideo()
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        return rtcEngine!!.muteAllRemoteVideoStreams(muted)
    }

    override fun stopPreview(): Int {
        return rtcEngine!!.stopPreview()
    }

    override fun startPreview(): Int {
        return rtcEngine!!.startPreview()
    }

    override fun addVideoWatermark(watermarkUrl: String?, watermarkOptions: WatermarkOptions?): Int {
        val addVideoWatermark = rtcEngine!!.addVideoWatermark(watermarkUrl, watermarkOptions)
        // Logs the SDK result together with the portrait-mode position serialized to JSON; null
        // options show up as null values and do not make the log fail.
        KtvLogger.agora.v(
            tag,
            "addVideoWatermark :: ret = $addVideoWatermark, url = $watermarkUrl, options = ${JsonParser.toJson(
                watermarkOptions?.positionInPortraitMode
            )}, visibleInPreview = ${watermarkOptions?.visibleInPreview}"
        )
        return addVideoWatermark
    }

    override fun setClientRole(role: ClientRole?, clientRoleOptions: ClientRoleOptions?): Int {
        // A null role returns -2 before the engine is touched; otherwise the role's int value goes
        // to the SDK along with the given options.
        return rtcEngine!!.setClientRole((role ?: return -2).value, clientRoleOptions)
    }

    override fun setupRemoteVideo(
        videoCanvas: VideoCanvas?,
        channelId: String,
        uid: Int
    ): Int {
        // The subject is a mutable property, so Kotlin cannot smart-cast it inside the branch, and
        // the explicit cast is needed. A null engine, or one that is not an RtcEngineEx, falls to
        // else and yields -1. The connection is keyed by channel id and uid.
        return when (rtcEngine) {
            is RtcEngineEx -> {
                (rtcEngine as RtcEngineEx).setupRemoteVideoEx(
                    videoCanvas,
                    RtcConnection(channelId, uid)
                )
            }

            else -> -1
        }
    }

    override fun setupLocalVideo(videoCanvas: VideoCanvas?): Int {
        return rtcEngine!!.setupLocalVideo(videoCanvas)
    }

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration?): Int {
        return rtcEngine!!.setVideoEncoderConfiguration(config)
    }

    override fun joinChannelWithHandler(
        token: String,
        channelId: String,
        optionalUid: Int,
        clientRole: Int,
        eventReporter: KtvEventReporter?
    ): Int {
        // Joins an extra channel as its own RtcConnection identified by channelId and optionalUid.
        // The media options subscribe to remote video but not to remote audio, and clientRole is
        // the raw role int. Events for this connection go to a new adapter around eventReporter,
        // or around a NoopRtcEventHandler when it is null, and not to the primary handler.
        return when (rtcEngine) {
            is RtcEngineEx -> (rtcEngine as RtcEngineEx).joinChannelEx(
                token,
                RtcConnection().also {
                    it.channelId = channelId
                    it.localUid = optionalUid
                },
                ChannelMediaOptions().also {
                    it.autoSubscribeAudio = false
                    it.autoSubscribeVideo = true
                    it.clientRoleType = clientRole
                },
                RtcEventHandlerAdapter(eventReporter ?: NoopRtcEventHandler())
            )

            else -> -1
        }
    }

    /**
     * Nullable in type only: the constructor either sets the engine or throws, and nothing here
     * sets it back to null.
     */
    override fun getRtcEngine(): RtcEngine? {
        return rtcEngine
    }

    override fun leaveChannelEx(channelId: String, localUid: Int): Int {
        return when (rtcEngine) {
            is RtcEngineEx -> (rtcEngine as RtcEngineEx).leaveChannelEx(RtcConnection(channelId, localUid))
            else -> -1
        }
    }

    override fun updateRtmpStreamTranscoding(transcoding: LiveTranscoding?): Int {
        return rtcEngine!!.updateRtmpTranscoding(transcoding)
    }

    override fun getEngineSession(): EngineSession {
        // Builds the session from this wrapper through RtcEngineAccessor, not from the raw engine.
        return RtcEngineAccessor.getEngineSession(this)
    }

    override fun startChannelMediaRelay(channelMediaRelayConfiguration: ChannelMediaRelayConfiguration): Int {
        return rtcEngine!!.startChannelMediaRelay(channelMediaRelayConfiguration)
    }

    override fun setupRemoteVideoCanvas(videoCanvas: VideoCanvas?): Int {
        return rtcEngine!!.setupRemoteVideo(videoCanvas)
    }

    override fun setCameraCapturerConfiguration(config: CameraCapturerConfiguration?): Int {
        return rtcEngine!!.setCameraCapturerConfiguration(config)
    }

    override fun startRtmpStreamWithTranscoding(url: String, transcoding: LiveTranscoding): Int {
        return rtcEngine!!.startRtmpStreamWithTranscoding(url, transcoding)
    }

    override fun setRole(role: ClientRole): Int {
        return rtcEngine!!.setClientRole(role.value)
    }

    override fun joinChannelEx(
        token: String,
        channelName: String,
        optionalUid: Int,
        options: ChannelMediaOptions
    ): Int {
        // Uses the primary-engine joinChannel overload that takes ChannelMediaOptions, not the
        // RtcEngineEx connection API, and returns -1 when the engine is null.
        return rtcEngine?.joinChannel(token, channelName, optionalUid, options) ?: -1
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        return rtcEngine!!.adjustAudioMixingVolume(volume)
    }

    override fun adjustRecordingSignalVolume(volume: Int): Int {
        return rtcEngine!!.adjustRecordingSignalVolume(volume)
    }

    override fun createDataStream(reliable: Boolean, ordered: Boolean): Int {
        return rtcEngine!!.createDataStream(reliable, ordered)
    }

    override fun destroy() {
        try {
            // RtcEngine.destroy is static and acts on the SDK engine, not on this field, which
            // keeps its reference. Failures are logged, then rethrown to the caller.
            RtcEngine.destroy()
            KtvLogger.agora.v(tag, "destroy ::")
        } catch (e: Exception) {
            KtvLogger.agora.exception(tag, e, "destroy ::")
            throw e
        }
    }

    override fun enableLocalVideo(enabled: Boolean): Int {
        return rtcEngine!!.enableLocalVideo(enabled)
    }

    override fun getAudioMixingCurrentPosition(): Int {
        return rtcEngine!!.audioMixingCurrentPosition
    }

    override fun getAudioMixingDuration(): Int {
        return rtcEngine!!.audioMixingDuration
    }

    override fun getAudioTrackCount(): Int {
        return if (rtcEngine != null) rtcEngine!!.audioTrackCount else 0
    }

    override fun getSdkVersion(): String {
        return RtcEngine.getSdkVersion()
    }

    override fun isSpeakerphoneEnabled(): Boolean {
        return rtcEngine!!.isSpeakerphoneEnabled
    }

    override fun leaveChannel(): Int {
        return rtcEngine!!.leaveChannel()
    }

    override fun muteLocalVideoStream(muted: Boolean): Int {
        return rtcEngine!!.muteLocalVideoStream(muted)
    }

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        return rtcEngine!!.muteRemoteAudioStream(uid, muted)
    }

    override fun pauseAudioMixing(): Int {
        return rtcEngine!!.pauseAudioMixing()
    }

    override fun playEffect(
        soundId: Int,
        filePath: String?,
        loopCount: Int,
        pitch: Double,
        pan: Double,
        gain: Double,
        publish: Boolean
    ): Int {
        // Both the engine and its audio effect manager may be null here; in either case the method
        // returns -1 without playing anything.
        val audioEffectManager = rtcEngine?.audioEffectManager
        return audioEffectManager?.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish) ?: -1
    }

    override fun pushVideoFrame(videoFrame: RtcVideoFrame): Boolean {
        // Wraps the caller's buffer as an NV21 frame and pushes it as external video. Stride is
        // set to the width, so rows must be tightly packed: a 640x480 frame gets stride 640 and
        // height 480. A null engine leaves result null, which is logged and then returned as
        // false.
        val result = rtcEngine?.pushExternalVideoFrame(AgoraVideoFrame().also {
            it.format = AgoraVideoFrame.FORMAT_NV21
            it.buf = videoFrame.buffer
            it.stride = videoFrame.width
            it.height = videoFrame.height
            it.rotation = videoFrame.rotation
            it.timeStamp = videoFrame.timeStampMs
        })
        KtvLogger.agora.trace(
            tag,
            "pushVideoFrame :: frame = $videoFrame, result = $result"
        )
        return result ?: false
    }

    override fun resumeAudioMixing(): Int {
        return rtcEngine!!.resumeAudioMixing()
    }

    override fun selectAudioTrack(audioIndex: Int): Int {
        return rtcEngine?.selectAudioTrack(audioIndex) ?: -1
    }

    override fun sendStreamMessage(cmdId: Int, data: ByteArray): Int {
        return rtcEngine!!.sendStreamMessage(cmdId, data)
    }

    override fun setLocalVoiceReverbPreset(preset: Int): Int {
        return rtcEngine!!.setAudioEffectPreset(preset)
    }

    override fun setVolumeOfEffect(soundId: Int, volume: Double): Int {
        // The engine is asserted non-null, but a null effect manager still returns -1.
        val audioEffectManager = rtcEngine!!.audioEffectManager
        return audioEffectManager?.setVolumeOfEffect(soundId, volume) ?: -1
    }

    override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int {
        return rtcEngine!!.startAudioMixing(filePath, loopback, cycle, 0)
    }

    override fun stopAudioMixing(): Int {
        return rtcEngine!!.stopAudioMixing()
    }

    override fun stopChannelMediaRelay(): Int {
        return rtcEngine!!.stopChannelMediaRelay()
    }

    override fun stopEffect(soundId: Int): Int {
        val audioEffectManager = rtcEngine!!.audioEffectManager
        return audioEffectManager?.stopEffect(soundId) ?: -1
    }

    override fun switchCamera(): Int {
        return rtcEngine!!.switchCamera()
    }

    override fun switchMusicType(pathToSwitch: String?, position: Int): Int {
        // Pauses the current mixing first, then plays pathToSwitch once (cycle 1) without
        // loopback, starting from the given position, so the caller sets where the new track
        // begins.
        rtcEngine!!.pauseAudioMixing()
        return rtcEngine!!.startAudioMixing(pathToSwitch, false, 1, position)
    }
}
