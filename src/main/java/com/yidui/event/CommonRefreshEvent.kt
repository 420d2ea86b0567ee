package com.yidui.event

/** Asks the screen that owns [type] to reload. */
class CommonRefreshEvent(val type: String)
