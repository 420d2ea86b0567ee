package com.yidui.ui.message.bean.v2.event

/** Posted when a read receipt tells whether the other side blocks the chat. */
class EventBlock {
    var block: Boolean = false
}

/** Online/offline status flash for a member ("1"/"0", "11"/"10"). */
data class EventMsgStatus2(val status: String, val memberId: String?)
