package com.yidui.ui.message.detail.msglist.adapter.replacespeak

import com.mltech.data.message.bean.ReplaceSpeak
import com.yidui.event.EventBusManager

/** Action taken on a replace-speak (medal gift) card, e.g. "MEDAL_GET", posted on the event bus. */
class ReplaceSpeakMsgEvent private constructor(val action: String) {
    var replaceSpeak: ReplaceSpeak? = null
        private set
    var msgId: String? = null
        private set

    fun setReplaceSpeak(replaceSpeak: ReplaceSpeak?): ReplaceSpeakMsgEvent = apply { this.replaceSpeak = replaceSpeak }

    fun setMsgId(msgId: String?): ReplaceSpeakMsgEvent = apply { this.msgId = msgId }

    fun post() {
        EventBusManager.post(this)
    }

    companion object {
        fun of(action: String): ReplaceSpeakMsgEvent = ReplaceSpeakMsgEvent(action)
    }
}
