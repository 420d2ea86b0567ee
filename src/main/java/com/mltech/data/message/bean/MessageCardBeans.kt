package com.mltech.data.message.bean

import java.io.Serializable

/** A request to make one's avatar public; [status] follows [Status]. */
class ApplyHead : Serializable {
    var status: String? = null

    enum class Status(private val v: String) {
        APPLY("apply"), ACCEPT("accept"), REFUSE("refuse");

        fun value(): String = v
    }
}

/** A request to exchange WeChat ids; [status] follows [WechatStatus]. */
class ExchangeWechat : Serializable {
    var status: String? = null

    enum class WechatStatus(val value: String) {
        APPLY("apply"), ACCEPT("accept"), REFUSE("refuse")
    }
}

/** A moment tag shown as a card in the chat: icon, title, description and the link it opens. */
class RecommendEntity : Serializable {
    var id: Int = 0
    var img: String? = null
    var name: String? = null
    var desc: String? = null
    var href: String? = null
}

/** A member's name plate (badge) shown beside the nickname, bought as a gift and expiring. */
class NamePlate : Serializable {
    var id: String? = null
    var gift_id: Int = 0
    var plate_name: String? = null
    var plate_bg: String? = null
    var plate_color: String? = null
    var plate_expire: Long = 0L
    var content: String? = null
    var gift_price: Int = 0
    var create_at: String? = null
    var expire_at: String? = null
}

/** The recommendation payload of a conversation whose extra_type is "RecommendInfo". */
class ControlMsg : Serializable {
    var type: String? = null
    var content: String? = null
    var recom_id: String? = null
    var mode: Int? = null
    var room_id: String? = null
    var cupid_id: String? = null
    /** 2 is the exclusive-room style, anything else the public one. */
    var exp_id: Int? = null
}

class ConversationPaymentInfo : Serializable

class BosomFriendBean : Serializable

/** A member as the message module keeps it. */
class Member : Serializable {
    var id: String? = null
    var nickname: String? = null
    var sex: Int = 0
    var age: Int = 0
    var avatar_url: String? = null
    var vip: Boolean = false
    var vip_icon: String? = null
    var online: Int = 0
    var location: String? = null
    var nameplate: NamePlate? = null
    var is_friend: Boolean = false
    var avatar_open: Boolean = true
    var birthday: String? = null
    var is_happy_take: Int = 0
    var noble_name: String? = null
    var relation_define: Int = 0
}
