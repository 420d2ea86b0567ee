package com.mltech.core.liveroom.ui.chat.bean

import com.yidui.ui.me.bean.V2Member

/** A member as a chat-room message shows them. */
class ChatMsgMember {
    var id: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var sex: Int = 0
}

fun V2Member.toChatMsgMember(): ChatMsgMember = ChatMsgMember().also {
    it.id = id
    it.nickname = nickname
    it.avatar = avatar_url
    it.sex = sex
}
