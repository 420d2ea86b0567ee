package com.yidui.ui.live.pk_live.bean

/** Blind box offered in a PK room. */
class LiveBlindBoxBean {
    var id: String? = null
    var name: String? = null
    var icon_url: String? = null
    var h5_url: String? = null
    var show: Boolean = false
}
