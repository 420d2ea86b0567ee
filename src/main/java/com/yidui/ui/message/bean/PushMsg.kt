package com.yidui.ui.message.bean

import java.io.Serializable

/** A push message as it arrives: its kind, text and the page it opens. */
data class PushMsg(
    var type: String? = null,
    var title: String? = null,
    var content: String? = null,
    var url: String? = null,
    var notify_id: Int = 0
) : Serializable
