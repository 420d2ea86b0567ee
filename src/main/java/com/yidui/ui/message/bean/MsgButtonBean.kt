package com.yidui.ui.message.bean

/** A quick-entry button on the message page: its icon, red dot and timed tag. */
data class MsgButtonBean(
    var title: String? = null,
    var drawableResId: Int? = null,
    var isShowRedPoint: Boolean? = false,
    var showTag: Boolean? = false,
    /** When the tag's offer ends, in epoch millis; negative when it has none. */
    var expireTime: Long? = null,
)
