package com.yidui.ui.live.video.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A blind-date video request between two members, and its answer state. */
class VideoBlindDateRequest : Serializable {
    var id: String? = null
    var member: V2Member? = null
    var target: V2Member? = null
    var plan_type: String? = null
    var status: String? = null
}
