package com.yidui.ui.message.bean

import java.io.Serializable

/** The chat bubble style the member wears. */
data class BubbleControlData(
    var bubble_id: String? = null,
    var bg_url: String? = null,
    var text_color: String? = null
) : Serializable
