package com.yidui.ui.location.event

/** Posted when the user's province changed; [showDialog] asks to update the partner location. */
class EventLocationChanged(val province: String?, val showDialog: Boolean)
