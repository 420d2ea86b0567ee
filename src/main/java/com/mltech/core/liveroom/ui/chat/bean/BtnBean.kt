package com.mltech.core.liveroom.ui.chat.bean

import android.view.View

/** What a tap on a chat row or its button does. */
fun interface ChatMsgClickHandler {
    fun onClick(view: View)
}

/** A button under a chat row: its text, background, text colour and tap action. */
class BtnBean {
    var content: String? = null
    var bgRes: Int = 0
    var fontColor: String? = null
    var onClick: ChatMsgClickHandler? = null
}
