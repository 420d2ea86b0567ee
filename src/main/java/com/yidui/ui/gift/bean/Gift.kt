package com.yidui.ui.gift.bean

import java.io.Serializable

/**
 * A gift from the gift panel or the member's backpack: id, price in roses, how many, and the
 * display and rule fields the panel reads.
 */
open class Gift : Serializable {
    /** Who sent the gift and to whom, when a message carries it. */
    var member: com.yidui.ui.me.bean.V2Member? = null
    var target: com.yidui.ui.me.bean.V2Member? = null
    @JvmField var gift_id: Int = 0
    var name: String? = null
    var desc: String? = null
    @JvmField var price: Int = 0
    /** An "against" gift (clapping for a male guest) rather than a rose. */
    @JvmField var against: Boolean = false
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
    var package_gift_id: Int = 0
    /** 2 for paid packets in the backpack. */
    var package_type: Int = 0
    var icon_url: String? = null

    val id: Int get() = gift_id

    /** This gift as a live room shows it, sent [count] times. */
    fun liveGift(count: Int): Gift = Gift().also {
        it.gift_id = gift_id
        it.name = name
        it.desc = desc
        it.price = price
        it.count = count
        it.gift_type = gift_type
        it.icon_url = icon_url
        it.face_res = face_res
    }

    fun isNobleVipGif(): Boolean = noble_vip == 1

    /** A backpack gift: the member owns it and spends no roses. */
    fun isPacketGift(): Boolean = packet == 1

    class BindingInfo : Serializable {
        var upgrade: Int = 0
        var bosom_friends_type_id: Int = 0
        var bosom_friends_level: Int = 0
        fun is_upgrade(): Boolean = upgrade == 1
    }
}
