package com.yidui.ui.me.bean

import com.yidui.ui.gift.bean.Gift
import java.io.Serializable

/** A gift won in a challenge, as the challenge message describes it. */
class ChallengeGiftDetail : Serializable {
    var gift_id: Int = 0
    var name: String? = null
    var price: Int = 0
    var count: Int = 1
    var icon_url: String? = null

    fun toGift(): Gift = Gift().also {
        it.gift_id = gift_id
        it.name = name
        it.price = price
        it.count = count
        it.icon_url = icon_url
    }
}
