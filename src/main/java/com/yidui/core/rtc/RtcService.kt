package com.yidui.core.rtc

import android.content.Context
import android.view.TextureView
import android.view.View
import com.yidui.core.rtc.service.IRtcService
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas

/**
 * The RTC module: its configuration, the logged-in RTC account, and one [IRtcService] per
 * scene key, each over the RTC engine.
 */
object RtcService {

    class ApmConfig(
        var appId: String = "",
        var appKey: String = "",
        var reportIntervalSec: Long = 60,
        var reportCount: Long = 10
    )

    /** A scenario forced on the listed device models (lower-case model names). */
    class ScenarioConfig(var customScenario: Int = 0, var whiteListModels: List<String> = emptyList()) {
        fun getScenario(): Int = customScenario
        fun getModelWhiteList(): List<String> = whiteListModels
    }

    class AudioConfig(var scenarioConfig: ScenarioConfig = ScenarioConfig()) {
        fun getAudioScenarioConfig(): ScenarioConfig = scenarioConfig
    }

    class RtcConfig(
        var appId: String = "",
        var apm: ApmConfig = ApmConfig(),
        var audio: AudioConfig = AudioConfig(),
        /** Agora directly, or the mid engine over Agora or TRTC. */
        var serviceType: rtcmodel.RtcServiceType = rtcmodel.RtcServiceType.AGORA
    ) {
        fun getEngineConfig(): AudioConfig = audio
    }

    @JvmStatic
    var config: RtcConfig = RtcConfig()

    /** The account the RTC module logged in with, or null before [login]. */
    @JvmStatic
    var account: Any? = null
        private set

    @JvmStatic
    fun login(account: Any?) {
        this.account = account
    }

    @JvmStatic
    fun logout() {
        account = null
        services.clear()
    }

    private val services = HashMap<String, IRtcService>()

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context, key: String): IRtcService =
        services.getOrPut(key) { EngineRtcService(context.applicationContext ?: context) }

    /**
     * The RTC service calls over one [engine]: the channels joined by name beside the main one,
     * their remote views and the mutes. [configure] adds a scene's own join options.
     */
    abstract class ChannelRtcService(private val context: Context) : IRtcService {

        private val joined = HashMap<String, RtcConnection>()

        protected abstract val engine: RtcEngine

        protected open fun ChannelMediaOptions.configure() {}

        override fun joinChannelEx(token: String?, channel: String?, role: Enum<*>?, tag: String?, handler: Any?): Int {
            if (channel.isNullOrEmpty()) return Constants.ERR_INVALID_ARGUMENT
            val ex = engine as? RtcEngineEx ?: return Constants.ERR_NOT_INITIALIZED
            val connection = RtcConnection(channel, 0)
            val options = ChannelMediaOptions().apply {
                clientRoleType = if (role?.name == "BROADCASTER") Constants.CLIENT_ROLE_BROADCASTER else Constants.CLIENT_ROLE_AUDIENCE
                configure()
            }
            // The app's own RTC listeners hear the engine through the adapter.
            val events = handler as? IRtcEngineEventHandler ?: (handler as? app.ktv.event.KtvEventReporter)?.let { app.ktv.event.RtcEventHandlerAdapter(it) }
            val ret = ex.joinChannelEx(token, connection, options, events)
            if (ret == Constants.ERR_OK) joined[channel] = connection
            return ret
        }

        override fun leaveChannelEx(channel: String?): Int {
            val connection = joined.remove(channel ?: return Constants.ERR_INVALID_ARGUMENT) ?: return Constants.ERR_OK
            return (engine as? RtcEngineEx)?.leaveChannelEx(connection) ?: Constants.ERR_NOT_INITIALIZED
        }

        override fun getTextureViewEx(uid: Int, channel: String?): View? {
            val connection = joined[channel ?: return null] ?: return null
            val view = TextureView(context)
            val ret = (engine as? RtcEngineEx)?.setupRemoteVideoEx(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid), connection)
            return if (ret == Constants.ERR_OK) view else null
        }

        override fun muteAllRemoteAudioStream(muted: Boolean): Int = engine.muteAllRemoteAudioStreams(muted)

        override fun muteAllRemoteVideoStream(muted: Boolean): Int = engine.muteAllRemoteVideoStreams(muted)

        override fun disableThreeVideo(audioOnly: Boolean): Int =
            if (audioOnly) engine.disableVideo() else engine.enableVideo()
    }

    /** A scene's service over its own engine of the configured kind; it hears the audio it asks for. */
    private class EngineRtcService(private val context: Context) : ChannelRtcService(context) {

        /** The engine wrapper of the configured kind; its events go to the RTC event log. */
        val api: app.ktv.event.RtcEngineApi by lazy {
            val appId = config.appId.ifEmpty { "rtc" }
            if (config.serviceType == rtcmodel.RtcServiceType.AGORA) {
                app.rtc.AgoraRtcEngineWrapper(context, appId, app.ktv.event.RtcEventLogger())
            } else {
                rtc.mid.MidRtcEngine(appId, appId, config.serviceType, app.ktv.event.RtcEventLogger())
            }
        }

        override val engine: RtcEngine by lazy { app.ktv.event.RtcEngineAccessor.getRtcEngine(api) }

        override fun ChannelMediaOptions.configure() {
            autoSubscribeAudio = false
            autoSubscribeVideo = true
        }
    }
}
