package com.yidui.ui.live.business.quadelio.repo.bean

import com.yidui.ui.gift.bean.Gift

/** A gift recommended for the current target. */
class RecommondGift {
    var gift: Gift? = null
    var unsupport_multi: Boolean = false
    var reason: String? = null
}
