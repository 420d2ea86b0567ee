package com.mltech.core.liveroom.repo.bean

import com.mltech.core.liveroom.ui.chat.bean.ChatMsgMember
import com.mltech.core.liveroom.ui.chat.bean.gift.ChatMsgGift

/** A gift shown in a live room's chat: who sent what to whom. */
open class GiftChatRoomMsg : AbsChatRoomMsg() {
    var member: ChatMsgMember? = null
    var target: ChatMsgMember? = null
    var gift: ChatMsgGift? = null
    var bgColor: String? = null
    /** Whether the receiver is offered to return a gift. */
    var showReturn: Boolean = false
    var decorate: String? = null
    var svgaName: String? = null
}
