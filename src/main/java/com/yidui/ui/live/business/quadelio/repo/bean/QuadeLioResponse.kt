package com.yidui.ui.live.business.quadelio.repo.bean

/** The gift panel: rose balance, tabs and the gift to guide to. */
class QuadeLioResponse {
    var rose_count: Int = 0
    var tabs: List<QuadeLioTabResponse>? = null
    var guide: GiftGuideData? = null
}
