/*
 * Wraps one MidEngine behind the RtcEngineApi interface, so callers use a single set of RTC calls
 * whether the engine runs on the Agora or the Tencent SDK. The constructor sets up the shared
 * factory in order: it creates the engine, registers the EventRelay that wraps the given
 * KtvEventReporter, passes the APM settings from RtcService.config as JSON, and only then
 * registers this object as the engine's MetricListener. Most methods forward straight to the
 * engine and return its integer status. Agora-typed arguments are converted with the to-Engine
 * helpers on the way. After destroy clears the engine, calls that use !! throw, while calls that
 * use a safe call return a fallback such as -1, 0, null or an empty string.
 */
package rtc.mid

import rtcmodel.ClientRole
import rtcmodel.RtcServiceType
import rtclog.KtvLogger
import midconfig.EngineConfig
import midtype.SdkType
import midengine.MidEngine
import midfactory.RtcEngineFactory
import midmodel.PublisherConfig
import app.ktv.event.KtvEventReporter
import app.ktv.event.RtcEngineAccessor
import rtcapi.RtcEngineApi
import app.ktv.event.RtcEventHandlerAdapter
import app.ktv.event.RtcEventLogger
import app.ktv.event.RtcVideoFrame
import com.mltech.base.util.utils.DeviceUtil
import com.mltech.core.common.utils.AppContextHolder
import com.mltech.mid.rtc.metric.MetricListener
import com.yidui.core.rtc.RtcService
import com.yidui.core.rtc.engine.mid.RtcApmConfig
import json.JsonParser
import analytics.AnalyticsService
import android.content.Context
import android.util.Log
import android.view.TextureView
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.WatermarkOptions

/**
 * The two app ids and the service type are read only inside init. The listener is kept only
 * through eventRelay.
 */
class MidRtcEngine(
    agoraAppId: String,
    tencentAppId: String,
    rtcServiceType: RtcServiceType,
    listener: KtvEventReporter,
) : RtcEngineApi, MetricListener {

    // Used when joinChannelWithHandler gets no event handler
    class NoOpEventHandler : RtcEventLogger()

    private val logTag = MidRtcEngine::class.java.simpleName
    /**
     * Built once per instance and registered with RtcEngineFactory in init, not on the engine
     * object itself.
     */
    private val eventRelay = EventRelay(listener)
    /**
     * Set only in init and cleared by destroy. Every method that dereferences it with !! throws
     * NullPointerException once destroy has run.
     */
    private var engine: MidEngine? = null

    /**
     * Any failure while creating or configuring the engine is logged and rethrown as a
     * RuntimeException that carries the stack trace, so construction fails instead of leaving a
     * wrapper with no engine.
     */
    init {
        try {
            val debug = AppContextHolder.isDebuggable()
            RtcEngine.getSdkVersion()

            // MID_TENCENT selects the TRTC SDK and every other RtcServiceType value selects AGORA.
            // The app's debuggable flag is passed along in the same EngineConfig.
            engine = RtcEngineFactory.createEngine(AppContextHolder.appContext(),
                EngineConfig(
                    agoraAppId,
                    tencentAppId,
                    if (rtcServiceType == RtcServiceType.MID_TENCENT) SdkType.TRTC else SdkType.AGORA,
                    debug))
            RtcEngineFactory.setEventRelay(eventRelay)
            // The report interval and count are converted with toInt before being packed into
            // RtcApmConfig. That object is then serialized and handed to the factory as a JSON
            // string.
            val config = RtcService.config.let {
                RtcApmConfig(
                    it.apm.appId,
                    it.apm.appKey,
                    it.apm.reportIntervalSec.toInt(),
                    it.apm.reportCount.toInt())
            }
            RtcEngineFactory.setApmConfig(JsonParser.toJson(config))
            // Registered after the APM config has been set on the factory.
            engine!!.setMetricListener(this@MidRtcEngine)
            KtvLogger.logger.i(logTag, "constructor :: new engine = (${engine!!.hashCode()}), ${JsonParser.toJson(config)}")
        } catch (e: Exception) {
            KtvLogger.logger.exception(logTag, e, "init :: unable to  create mid rtc")
            throw RuntimeException("NEED TO check mid rtc sdk init fatal error: ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Resolved through RtcEngineAccessor with this wrapper, not by returning the engine field.
     */
    override fun getRtcEngine(): RtcEngine {
        return RtcEngineAccessor.getRtcEngine(this)
    }

    override fun getEngineSession(): MidEngine? {
        return engine
    }

    /**
     * This is not an RtcEngineApi override. It pairs with stopRtmpStream, which removes the same
     * URL through removePublishStreamUrl.
     */
    fun addPublishStreamUrl(url: String?): Int {
        return engine!!.addPublishStreamUrl(url)
    }

    override fun stopRtmpStream(url: String?): Int {
        return engine!!.removePublishStreamUrl(url)
    }

    override fun addVideoWatermark(watermarkUrl: String?, options: WatermarkOptions?): Int {
        // Returns -1 without calling the engine when either argument is null. Otherwise the
        // options are converted to the engine's watermark type.
        if (watermarkUrl == null || options == null) {
            return -1
        }
        return engine!!.addVideoWatermark(watermarkUrl, options.toEngineWatermark())
    }

    override fun adjustAudioMixingVolume(volume: Int): Int {
        return engine!!.adjustAudioMixingVolume(volume)
    }

    override fun adjustRecordingSignalVolume(volume: Int): Int {
        return engine!!.adjustRecordingSignalVolume(volume)
    }

    override fun createDataStream(reliable: Boolean, ordered: Boolean): Int {
        return engine!!.createDataStream(reliable, ordered)
    }

    /**
     * The safe call returns null instead of throwing when there is no engine.
     */
    override fun createRendererView(context: Context?): TextureView? {
        return engine?.createRendererView(context)
    }

    /**
     * The field is cleared before the factory is released, so the wrapper has already dropped the
     * engine even if release throws. Any exception is logged and then rethrown to the caller.
     */
    override fun destroy() {
        engine = null
        try {
            RtcEngineFactory.release()
            KtvLogger.logger.v(logTag, "destroy ::"
            )
        } catch (e: Exception) {
            KtvLogger.logger.exception(logTag, e, "destroy :: exception")
            throw e
        }
    }

    override fun disableAudio(): Int {
        return engine!!.disableAudio()
    }

    override fun disableVideo(): Int {
        return engine!!.disableVideo()
    }

    /**
     * Maps to the engine's disableVideoPreview.
     */
    override fun stopPreview(): Int {
        return engine!!.disableVideoPreview()
    }

    override fun enableAudio(): Int {
        return engine!!.enableAudio()
    }

    override fun enableAudioVolumeIndication(interval: Int, smooth: Int, report_vad: Boolean): Int {
        KtvLogger.logger.v(logTag, "enableAudioVolumeIndication :: interval = $interval, smooth = $smooth, report_vad = $report_vad")
        return engine!!.enableAudioVolumeIndication(interval, smooth, report_vad)
    }

    override fun enableDualStreamMode(enabled: Boolean): Int {
        return engine!!.enableDualStreamMode(enabled)
    }

    override fun enableLocalAudio(enabled: Boolean): Int {
        return engine!!.enableLocalAudio(enabled)
    }

    override fun enableLocalVideo(enabled: Boolean): Int {
        return engine!!.enableLocalVideo(enabled)
    }

    override fun setEnableSpeakerphone(enabled: Boolean): Int {
        return engine!!.enableSpeakerphone(enabled)
    }

    override fun enableVideo(): Int {
        return engine!!.enableVideo()
    }

    override fun getAudioMixingCurrentPosition(): Int {
        return engine!!.getAudioMixingCurrentPosition()
    }

    override fun getAudioMixingDuration(): Int {
        return engine!!.getAudioMixingDuration()
    }

    /**
     * Reports 0 tracks when there is no engine.
     */
    override fun getAudioTrackCount(): Int {
        return engine?.getAudioTrackCount() ?: 0
    }

    /**
     * Returns an empty string when there is no engine.
     */
    override fun getSdkVersion(): String {
        return engine?.getSdkVersion() ?: ""
    }

    override fun isSpeakerphoneEnabled(): Boolean {
        return engine!!.isSpeakerphoneEnabled()
    }

    /**
     * Logs the SDK type and version first, then returns -1 if there is no engine to join with.
     */
    override fun joinChannel(token: String, channelName: String, optionalInfo: String, optionalUid: Int): Int {
        KtvLogger.logger.i(logTag, "joinChannel :: engine = ${engine?.getSdkType()}, version = ${engine?.getSdkVersion()}")
        return engine?.joinChannel(token, channelName, optionalInfo, optionalUid) ?: -1
    }


    /**
     * The ChannelMediaOptions are converted to the engine's channel options before the call.
     * Returns -1 without an engine.
     */
    override fun joinChannelEx(token: String, channelName: String, optionalUid: Int, mediaOptions: ChannelMediaOptions): Int {
        return engine?.joinChannelEx(token, channelName, optionalUid, mediaOptions.toEngineChannelOptions())
            ?: -1
    }

    /**
     * Builds an RtcConnection for channelId and localUid, with media options that subscribe to
     * remote video automatically but not to remote audio, and sets role as the client role type.
     * The join runs only when the engine object is an RtcEngineEx; otherwise it returns -1. A null
     * eventHandler is replaced by a NoOpEventHandler, so the adapter always receives a handler.
     */
    override fun joinChannelWithHandler(token: String, channelId: String, localUid: Int, role: Int, eventHandler: KtvEventReporter?): Int {
        val connection = RtcConnection()
        connection.channelId = channelId
        connection.localUid = localUid
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.autoSubscribeAudio = false
        channelMediaOptions.autoSubscribeVideo = true
        channelMediaOptions.clientRoleType = role
        return (engine as? RtcEngineEx)?.joinChannelEx(token, connection, channelMediaOptions, RtcEventHandlerAdapter(eventHandler
            ?: NoOpEventHandler()))
            ?: -1
    }

    override fun leaveChannel(): Int {
        return engine!!.leaveChannel()
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean): Int {
        return engine!!.muteAllRemoteAudioStreams(muted)
    }

    override fun muteAllRemoteVideoStreams(muted: Boolean): Int {
        return engine!!.muteAllRemoteVideoStreams(muted)
    }

    override fun muteLocalAudioStream(muted: Boolean): Int {
        return engine!!.muteLocalAudioStream(muted)
    }

    override fun muteLocalVideoStream(muted: Boolean): Int {
        return engine!!.muteLocalVideoStream(muted)
    }

    override fun muteRemoteAudioStream(uid: Int, muted: Boolean): Int {
        return engine!!.muteRemoteAudioStream(uid, muted)
    }

    override fun pauseAudioMixing(): Int {
        return engine!!.pauseAudioMixing()
    }

    override fun playEffect(soundId: Int, filePath: String?, loopCount: Int, pitch: Double, pan: Double, gain: Double, publish: Boolean): Int {
        // Returns -1 instead of throwing when there is no engine.
        return engine?.playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish) ?: -1
    }

    override fun pushVideoFrame(frame: RtcVideoFrame): Boolean {
        return false
    }

    override fun resumeAudioMixing(): Int {
        return engine!!.resumeAudioMixing()
    }

    override fun selectAudioTrack(audioIndex: Int): Int {
        return engine?.selectAudioTrack(audioIndex) ?: -1
    }

    override fun sendStreamMessage(cmdID: Int, data: ByteArray): Int {
        return engine!!.sendStreamMessage(cmdID, data)
    }

    /**
     * Like setLocalVoiceReverbPreset, this routes to setVoiceBeautifierPreset. Unlike that method,
     * it returns -1 instead of throwing when there is no engine.
     */
    override fun setAudioEffectPreset(preset: Int): Int {
        return engine?.setVoiceBeautifierPreset(preset) ?: -1
    }

    /**
     * The device model is lowercased before the lookup, so whiteListModels entries match only in
     * lowercase; a model reported as XY1 is checked as xy1. For a listed model, the configured
     * customScenario replaces the caller's scenario, and profile is passed through unchanged.
     */
    override fun setAudioProfileAndScenario(profile: Int, scenario: Int): Int {
        val scenarioConfig = RtcService.config.audio.scenarioConfig
        val customScenario = scenarioConfig.customScenario
        val whiteListInModels = scenarioConfig.whiteListModels
        val model = DeviceUtil.getDeviceModel().lowercase()
        if (whiteListInModels.contains(model)) {
            KtvLogger.logger.w(logTag, "setAudioProfile :: set custom scenario $customScenario to white list model")
            return engine!!.setAudioProfileAndScenario(profile, customScenario)
        }
        return engine!!.setAudioProfileAndScenario(profile, scenario)
    }

    /**
     * The engine's result is discarded, and this method always reports 0.
     */
    override fun setChannelProfile(profile: Int): Int {
        engine!!.setChannelProfile(profile)
        return 0
    }

    /**
     * Returns -1 when config is null or its conversion yields null. Otherwise it returns the
     * engine's result.
     */
    override fun setCameraCapturerConfiguration(config: CameraCapturerConfiguration?): Int {
        return config?.toEngineCameraConfig()?.let {
            engine!!.setCameraCapturerConfiguration(it)
        } ?: -1
    }

    /**
     * The receiver engine!! is evaluated before the arguments. So once destroy has run, this
     * throws even for a null role. With an engine present, a null role returns -2 without calling
     * setClientRole, and null options stay null.
     */
    override fun setClientRole(role: ClientRole?, options: ClientRoleOptions?): Int {
        return engine!!.setClientRole(
            (role ?: return -2).toEngineRole(),
            options?.toEngineRoleOptions())
    }

    override fun updateRtmpStreamTranscoding(transcoding: LiveTranscoding?): Int {
        // A null transcoding is passed to setLiveTranscoding as null.
        return engine!!.setLiveTranscoding(transcoding?.toEngineTranscoding())
    }

    override fun setLocalVoiceReverbPreset(preset: Int): Int {
        return engine!!.setVoiceBeautifierPreset(preset)
    }

    override fun setParameters(parameters: String?): Int {
        return engine!!.setParameters(parameters)
    }

    override fun setPlaybackVolume(volume: Int): Int {
        return engine!!.setPlaybackVolume(volume)
    }

    override fun setRecordingVolume(volume: Int): Int {
        return engine!!.setRecordingVolume(volume)
    }

    override fun setRole(role: ClientRole): Int {
        // Calls switchClientRole with no options, unlike setClientRole above.
        return engine!!.switchClientRole(role.toEngineRole())
    }

    override fun setVideoEncoderConfiguration(config: VideoEncoderConfiguration?): Int {
        // A null config falls back to PublisherConfig.createDefault().
        return engine!!.configPublisher(config?.toPublisherConfig() ?: PublisherConfig.createDefault())
    }

    override fun setVideoFilter(filter: Int): Int {
        // Returns 0, not -1, when there is no engine.
        return engine?.setVideoFilter(filter) ?: 0
    }

    override fun setupLocalVideo(local: VideoCanvas?): Int {
        return engine!!.setupLocalVideo(local?.toEngineCanvas())
    }

    /**
     * Runs only when the engine is an RtcEngineEx, and returns -1 otherwise. The canvas is passed
     * as is, whereas setupRemoteVideoCanvas converts it with toEngineCanvas.
     */
    override fun setupRemoteVideo(remote: VideoCanvas?, channelId: String, localUid: Int): Int {
        return (engine as? RtcEngineEx).let {
            it?.setupRemoteVideoEx(remote, RtcConnection(channelId, localUid))
                ?: -1
        }
    }

    override fun setupRemoteVideoCanvas(remote: VideoCanvas?): Int {
        return engine!!.setupRemoteVideo(remote?.toEngineCanvas())
    }

    override fun startAudioMixing(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int): Int {
        // Calls the five-argument startAudioMixing with false in the replace position and a start
        // position of 0.
        return engine!!.startAudioMixing(filePath, loopback, false, cycle, 0)
    }

    override fun startAudioMixingFrom(filePath: String?, loopback: Boolean, replace: Boolean, cycle: Int, startPos: Int): Int {
        // Same call as startAudioMixing, except that playback begins at startPos.
        return engine!!.startAudioMixing(filePath, loopback, false, cycle, startPos)
    }

    override fun startAudioRecording(filePath: String?): Int {
        return engine!!.startAudioRecording(filePath)
    }

    override fun startChannelMediaRelay(channelMediaRelayConfiguration: ChannelMediaRelayConfiguration): Int {
        return engine!!.startChannelMediaRelay(channelMediaRelayConfiguration?.toEngineMediaRelay())
    }

    override fun startPreview(): Int {
        return engine!!.startPreview()
    }

    override fun startRtmpStreamWithTranscoding(url: String, transcoding: LiveTranscoding): Int {
        return engine!!.startRtmpStreamWithTranscoding(url, transcoding.toEngineTranscoding())
    }

    override fun stopAudioMixing(): Int {
        return engine!!.stopAudioMixing()
    }

    override fun stopChannelMediaRelay(): Int {
        return engine!!.stopChannelMediaRelay()
    }

    override fun stopEffect(soundId: Int): Int {
        return engine!!.stopEffect(soundId)
    }

    override fun switchCamera(): Int {
        return engine!!.switchCamera()
    }

    override fun leaveChannelEx(channelId: String, localUid: Int): Int {
        // Returns -1 when the engine is not an RtcEngineEx. Otherwise it leaves the connection
        // built from channelId and localUid.
        return (engine as? RtcEngineEx).let {
            it?.leaveChannelEx(
                RtcConnection(channelId, localUid))
                ?: -1
        }
    }

    /**
     * Pauses the current mix, then starts pathToSwitch at position with no loopback and a cycle
     * count of 1. The pause result is ignored, and only the start result is returned.
     */
    override fun switchMusicType(pathToSwitch: String?, position: Int): Int {
        engine!!.pauseAudioMixing()
        return engine!!.startAudioMixing(pathToSwitch, false, false, 1, position)
    }

    override fun setVolumeOfEffect(soundId: Int, volume: Double): Int {
        return engine!!.setVolumeOfEffect(soundId, volume)
    }

    /**
     * Logs the event with its params, then passes both unchanged to AnalyticsService.
     */
    override fun reportApmEvent(event: String, params: Map<String, String>) {
        KtvLogger.logger.v(logTag, "onApmLog :: event = $event, params = $params")
        AnalyticsService.instance().track(event, params)
    }
}
