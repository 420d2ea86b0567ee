package com.yidui.ui.message.center.message

import message.MessageParam

/** Claims a gift prop offered in the chat. */
class TakeGiftPropsMessage(param: MessageParam) : BaseMessage(param) {

    override val msgType = "TakeGiftProps"

    override fun body(): Map<String, Any?> = mapOf("props_id" to param.propsId)
}
