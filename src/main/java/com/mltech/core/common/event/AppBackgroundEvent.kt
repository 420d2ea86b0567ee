package com.mltech.core.common.event

/** Posted when the app goes to the background. */
class AppBackgroundEvent(val time: Long = System.currentTimeMillis())
