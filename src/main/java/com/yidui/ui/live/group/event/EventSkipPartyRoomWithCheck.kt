package com.yidui.ui.live.group.event

/** Asks the current room screen to leave for video room [roomId], after its own checks. */
class EventSkipPartyRoomWithCheck(val roomId: String)
