package com.yidui.ui.me.bean

/** A chat bubble skin: the background image of sent messages. */
class MsgBubbleInfoData {
    var id: String? = null
    var send_bg_url: String? = null
}
