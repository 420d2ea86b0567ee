package com.mltech.core.liveroom.repo.bean

/** A gift as the live-room module shows it in a gift message. */
class Gift {
    var id: Int = 0
    var name: String? = null
    var price: Int = 0
    var icon_url: String? = null
}

/** The member a gift message names. */
data class GiftMember(
    val id: String,
    val nickname: String,
    val avatar: String,
)
