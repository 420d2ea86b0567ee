package app.session

import app.ktv.session.RtcEngineSession
import io.agora.rtc2.RtcEngine

/** An RTC engine wrapper's session: the Agora engine it runs on, if any. */
interface EngineSession : RtcEngineSession {
    val rtcEngine: RtcEngine?
}
