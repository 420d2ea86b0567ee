package com.yidui.event

/**
 * Asks the "me" tab to show (or hide) its red dot for the given entry.
 */
data class EventShowMeRedDot(val show: Boolean, val entry: String)
