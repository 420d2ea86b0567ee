package com.yidui.ui.gift.bean

import java.io.Serializable

/**
 * A gift from the gift panel or the member's backpack: id, price in roses, how many, and the
 * display and rule fields the panel reads.
 */
open class Gift : Serializable {
    var gift_id: Int = 0
    var name: String? = null
    var icon_url: String? = null
    var desc: String? = null
    var price: Int = 0
    var count: Int = 1
    var counts: List<Int>? = null
    var rest_count: Int = 0
    var category: Int = 0
    var gift_type: Int = 0
    var is_free_gift: Int = 0
    var expire: Long = 0
    var face_res: String? = null
    var grey_status: String? = null
    var bottom_tag_desc: String? = null
    var nameplate: String? = null
    var noble_vip: Int = 0
    var packet: Int = 0
    var binding_info: BindingInfo? = null

    fun isNobleVipGif(): Boolean = noble_vip == 1

    /** A backpack gift: the member owns it and spends no roses. */
    fun isPacketGift(): Boolean = packet == 1

    class BindingInfo : Serializable {
        var upgrade: Int = 0
        fun is_upgrade(): Boolean = upgrade == 1
    }
}
