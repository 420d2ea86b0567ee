package com.yidui.ui.live.business.quadelio.bean

import com.yidui.ui.gift.bean.Gift
import com.yidui.ui.gift.widget.GiftSendType

/**
 * One tab of the gift panel as the view draws it.
 */
data class QuadeLioTabState(
    val name: String,
    val key: String,
    val sendType: GiftSendType,
    val giftList: List<Gift>?,
    val showRedDot: Boolean,
    val unsupportMulti: Boolean,
    val normalColor: String,
    val selectedColor: String,
    val isBlind: Boolean,
    val isShow: Boolean,
) {
    /** The tab kind is its key. */
    val tabType: String get() = key

    /** The rucksack tip shows while the tab holds gifts. */
    val needShowTip: Boolean get() = !giftList.isNullOrEmpty()
}
