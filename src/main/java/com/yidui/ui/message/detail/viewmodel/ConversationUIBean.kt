package com.yidui.ui.message.detail.viewmodel

import conversation.Conversation

/** The conversation a chat page shows, and whether it was just fetched from the server. */
data class ConversationUIBean(
    val mConversation: Conversation?,
    private val fromServer: Boolean = false
) {
    fun isFromServer(): Boolean = fromServer
}
