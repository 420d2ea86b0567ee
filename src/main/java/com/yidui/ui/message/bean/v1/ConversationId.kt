package com.yidui.ui.message.bean.v1

/** Reply of follow / say-hi: the conversation opened with the target. */
class ConversationId {
    var id: String? = null
}
