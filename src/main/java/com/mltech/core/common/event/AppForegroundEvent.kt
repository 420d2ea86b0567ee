package com.mltech.core.common.event

/** Posted when the app comes to the foreground. */
class AppForegroundEvent(val time: Long = System.currentTimeMillis())
