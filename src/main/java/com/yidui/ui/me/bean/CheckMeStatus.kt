package com.yidui.ui.me.bean

import java.io.Serializable

/** Whether the member's profile is under review, and the tip the Me tab shows meanwhile. */
class CheckMeStatus : Serializable {
    var examine: Boolean = false
    var tips: String? = null
}
