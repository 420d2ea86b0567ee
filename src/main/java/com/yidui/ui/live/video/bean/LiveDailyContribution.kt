package com.yidui.ui.live.video.bean

/** Today's contribution to a member on the mic. */
class LiveDailyContribution {
    var rose_count: Int = 0
    var rank: Int = 0
}
