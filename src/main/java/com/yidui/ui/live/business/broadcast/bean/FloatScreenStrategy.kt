package com.yidui.ui.live.business.broadcast.bean

import java.io.Serializable

/** How a kind of world-broadcast banner floats over a room: whether, how long and how often. */
open class FloatScreenStrategy : Serializable {
    var show: Boolean = true
    var duration_ms: Long = 5000
    var interval_ms: Long = 0
    var max_count: Int = 0
    /** 1 when banners of this strategy are shown. */
    var is_show: Int = 0
}
