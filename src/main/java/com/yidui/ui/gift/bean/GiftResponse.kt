package com.yidui.ui.gift.bean

/** Gift list of a scene; [rose] is the single rose sent from the input bar. */
class GiftResponse {
    var rose: Gift? = null
    var gifts: List<Gift>? = null
    var rose_count: Int = 0
}
