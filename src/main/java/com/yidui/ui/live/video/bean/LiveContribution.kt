package com.yidui.ui.live.video.bean

import com.yidui.ui.me.bean.V2Member

/** A member's rose contribution on a mic of a video room. */
class LiveContribution {
    var target_id: String? = null
    var member: V2Member? = null
    var rose_count: Int = 0
}
