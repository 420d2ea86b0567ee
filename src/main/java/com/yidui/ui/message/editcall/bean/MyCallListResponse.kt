package com.yidui.ui.message.editcall.bean

import java.io.Serializable

/** My greetings: each with its text, tag and review state. */
open class MyCallListResponse : Serializable {
    var list: List<CallItem>? = null

    class CallItem : Serializable {
        var id: String? = null
        var content: String? = null
        var tag: String? = null
        var status: Int = 0
        var checked: Boolean = false
    }
}
