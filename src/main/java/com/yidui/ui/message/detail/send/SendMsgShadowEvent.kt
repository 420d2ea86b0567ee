package com.yidui.ui.message.detail.send

import com.mltech.data.message.db.table.MessageEntity
import com.yidui.event.EventBusManager

/**
 * Asks the open conversation to send on the member's behalf ([action] "SEND_MESSAGE"): the message
 * it answers, the text chosen and its index. Posted on the app's event bus.
 */
class SendMsgShadowEvent private constructor(val action: String) {
    var message: MessageEntity? = null
        private set
    var text: String? = null
        private set
    var index: Int = 0
        private set

    fun setMessage(message: MessageEntity?) = apply { this.message = message }

    fun setText(text: String?) = apply { this.text = text }

    fun setIndex(index: Int) = apply { this.index = index }

    fun post() = EventBusManager.post(this)

    companion object {
        @JvmStatic
        fun create(action: String): SendMsgShadowEvent = SendMsgShadowEvent(action)
    }
}
