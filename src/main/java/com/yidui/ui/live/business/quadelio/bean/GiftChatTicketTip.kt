package com.yidui.ui.live.business.quadelio.bean

/** Chat-ticket hint shown in the gift panel. */
data class GiftChatTicketTip(
    var content: String? = null,
    var duration: Int = 0,
    var first_buy: Int = 0,
    var show: Boolean = false,
)
