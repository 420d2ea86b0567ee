package com.yidui.ui.me.bean

/** A gift a member received, with how many times. */
data class ReceivedGift(
    val gift: GiftInfo? = null,
    val count: Int = 0,
) {
    data class GiftInfo(
        val id: Int = 0,
        val name: String? = null,
        val icon_url: String? = null,
    )
}
