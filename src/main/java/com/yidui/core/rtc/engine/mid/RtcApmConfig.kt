package com.yidui.core.rtc.engine.mid

/** APM reporting settings handed to the mid RTC engine as JSON. */
data class RtcApmConfig(val appId: String, val appKey: String, val reportIntervalSec: Int, val reportCount: Int)
