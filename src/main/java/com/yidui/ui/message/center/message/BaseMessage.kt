package com.yidui.ui.message.center.message

import message.MessageParam

/**
 * An outgoing chat message: its type name and the body sent for it.
 */
abstract class BaseMessage(val param: MessageParam) {

    abstract val msgType: String

    abstract fun body(): Map<String, Any?>
}
