package com.mltech.core.liveroom.repo.bean

import com.mltech.core.liveroom.ui.chat.bean.BtnBean
import com.mltech.core.liveroom.ui.chat.bean.ChatMsgClickHandler

/** Who sent a chat row, when known. */
open class SenderChatRoomMsg : AbsChatRoomMsg() {
    var memberId: String? = null
    var me: Boolean = false
}

/** A plain text row in one colour. */
class NormalChatRoomMsg : SenderChatRoomMsg() {
    var content: String? = null
    var contentFontColor: String? = null
}

/**
 * A text row: HTML text or coloured segments (text to colour), an optional button below, an
 * optional tap action and optional card backgrounds.
 */
class TextBtnChatRoomMsg : SenderChatRoomMsg() {
    var htmlContent: String? = null
    var contentMap: Map<String, String>? = null
    var bottomBtn: BtnBean? = null
    var onClick: ChatMsgClickHandler? = null
    var bgResId: Int = 0
    var btnLeftTopResId: Int = 0
    var btnRightBottomResId: Int = 0
}

/** A row with the sender's avatar, a text and an optional button. */
class AvatarTextBtnChatRoomMsg : SenderChatRoomMsg() {
    var htmlContent: String? = null
    var content: String? = null
    var bgColor: String? = null
    var bottomBtn: BtnBean? = null
}

/** An image sent to the room. */
class ImageMsg : SenderChatRoomMsg() {
    var url: String? = null
}
