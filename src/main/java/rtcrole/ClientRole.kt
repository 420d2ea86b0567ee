package rtcrole

/** A user's role in an RTC channel, see [app.ktv.rtc.ClientRole]. */
typealias ClientRole = app.ktv.rtc.ClientRole
