package com.yidui.ui.message.bean.v2.event

/** Asks the chat to confirm reporting and blocking the sender of message [msgId]. */
class EventShowReportAndBlockDialog(val msgId: String?)

/** Asks the chat to warn that the text being sent ([content]) reads as harassment. */
class EventShowSensitiveDialog(val content: String?)
