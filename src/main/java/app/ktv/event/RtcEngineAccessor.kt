package app.ktv.event

import app.session.EngineSession
import io.agora.rtc2.RtcEngine

/** Reaches across an engine wrapper: the Agora engine under its session, or a session over its engine. */
object RtcEngineAccessor {

    /** Throws when the wrapper's session holds no Agora engine (none made, or destroyed). */
    @JvmStatic
    fun getRtcEngine(api: RtcEngineApi): RtcEngine =
        (api.getEngineSession() as? EngineSession)?.rtcEngine
            ?: throw IllegalStateException("no rtc engine behind ${api.javaClass.simpleName}")

    @JvmStatic
    fun getEngineSession(api: RtcEngineApi): EngineSession = object : EngineSession {
        override val rtcEngine: RtcEngine? get() = api.getRtcEngine()
    }
}
