package com.yidui.ui.live.video.bean

/** Governance notice a matchmaker must read before going live. */
class GovernTip {
    var tip: Boolean? = null
    var title: String? = null
    var content: String? = null
}
