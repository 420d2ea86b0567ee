package com.yidui.ui.live.audio.pk.bean

/** The PK window of a seven room: shown or not and its current PK. */
class WindowsShowBean {
    var show: Boolean = false
    var pk_id: String? = null
    var left_seconds: Int = 0
}
