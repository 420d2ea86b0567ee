package com.yidui.ui.message.center.message

import message.MessageParam

/**
 * An image or voice message; the file is uploaded with it (a voice message also has a duration).
 */
class FileMessage(param: MessageParam) : BaseMessage(param) {

    override val msgType = if (param.duration > 0) "Audio" else "Image"

    override fun body(): Map<String, Any?> =
        mapOf("file" to param.file?.absolutePath, "duration" to param.duration.takeIf { it > 0 })
}
