package com.yidui.ui.message.center.message

import message.MessageParam

/**
 * A text message; the IM layer sends its content encrypted ("cipher" marks it so).
 */
class CipherTextMessage(param: MessageParam) : BaseMessage(param) {

    override val msgType = "Text"

    override fun body(): Map<String, Any?> = mapOf("content" to param.text, "cipher" to true)
}
