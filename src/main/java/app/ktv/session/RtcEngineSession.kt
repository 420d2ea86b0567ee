package app.ktv.session

/** The native session behind an RTC engine wrapper. */
interface RtcEngineSession
