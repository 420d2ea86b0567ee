package com.yidui.ui.live.business.quadelio.repo.bean

/** Gift the panel guides the user to, and how. */
class GiftGuideData {
    var gift_id: Int = 0
    var type: String? = null
}
