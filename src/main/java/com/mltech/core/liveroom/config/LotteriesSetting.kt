package com.mltech.core.liveroom.config

/** Gifts that are lotteries (lucky boxes) in the live config. */
class LotteriesSetting {
    var gift_ids: List<Int>? = null

    fun isLotteryGift(giftId: Int?): Boolean = giftId != null && gift_ids?.contains(giftId) == true
}
