package com.yidui.ui.live.video.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A 1v1 video blind-date request: its id, who asked whom, and its state. */
open class VideoBlindDateRequest : Serializable {
    var id: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var status: String? = null
}
