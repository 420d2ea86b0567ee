package com.yidui.ui.message.bean

import com.yidui.utils.AppConfig

/** The chat sources whose conversations hide gifts, as the v3 configuration lists them. */
object ChatSourceHiddenGiftsBean {

    /** Whether a conversation from [source] is one of them; an unknown source is not. */
    @JvmStatic
    fun chatSource(source: Any?): Boolean {
        val code = source?.toString()?.toIntOrNull() ?: return false
        return AppConfig.getV3Configuration()?.chat_source_hidden_gifts?.contains(code) == true
    }
}
