package com.yidui.ui.live.audio.seven.bean

import com.yidui.ui.me.bean.V2Member

/** A member's rose contribution to a seven room. */
class RoomContribution {
    var member: V2Member? = null
    var rose_count: Int = 0
    var rank: Int = 0
}
