package com.mltech.core.liveroom.repo.bean

import com.mltech.core.liveroom.ui.chat.bean.ChatMsgMember
import com.mltech.core.liveroom.ui.chat.bean.gift.ChatMsgGift

/** A lucky box (blind box) opened in a live room's chat, with the gift that came out of it. */
open class LuckyBoxChatRoomMsg : AbsChatRoomMsg() {
    var member: ChatMsgMember? = null
    var target: Any? = null
    var gift: ChatMsgGift? = null
    var blind_gift: ChatMsgGift? = null
    var bgColor: String? = null
    var decorate: String? = null
}
