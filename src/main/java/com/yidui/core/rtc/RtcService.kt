package com.yidui.core.rtc

open class RtcService
