package com.yidui.ui.home.bean

import java.io.Serializable

/** The tip that guides a new member to the messages tab. */
open class MessageGuideTip : Serializable {
    var show: Boolean = false
    var content: String? = null
    var schema: String? = null
    /** 1 when the member already has a chat. */
    var chat: Int? = null
}
