package com.yidui.ui.message.center.message

import message.MessageParam

/** An animated sticker, sent by its url. */
class GifMessage(param: MessageParam) : BaseMessage(param) {

    override val msgType = "Gif"

    override fun body(): Map<String, Any?> = mapOf("url" to param.gifUrl)
}
