package com.yidui.ui.live.audio.pk.bean

/** Whether the seven room shows the PK entrance, and where it leads. */
class PkEntranceBean {
    var show: Boolean = false
    var icon_url: String? = null
    var h5_url: String? = null
}
