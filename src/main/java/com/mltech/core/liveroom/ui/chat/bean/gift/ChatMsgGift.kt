/*
 * Turns a Gift into its chat-row form: toChatMsgGift copies the gift's id, name, icon, price,
 * count and type into a new ChatMsgGift.
 */
package com.mltech.core.liveroom.ui.chat.bean.gift

import com.yidui.ui.gift.bean.Gift

/** A gift as a chat-room message shows it. */
class ChatMsgGift {
    var id: Int = 0
    var name: String? = null
    var icon_url: String? = null
    var price: Int = 0
    var count: Int = 1
    var gift_type: Int = 0
}

fun Gift.toChatMsgGift(): ChatMsgGift = ChatMsgGift().also {
    it.id = gift_id
    it.name = name
    it.icon_url = icon_url
    it.price = price
    it.count = count
    it.gift_type = gift_type
}
