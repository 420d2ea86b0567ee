package com.yidui.ui.message.event

/** Posted after a read receipt to reset the chat score shown in the conversation. */
data class EventChatScoreReset(val chatScore: Int)

/** Asks the message tab to show the "like me" bubble for a conversation. */
data class EventLikeMeBubble(val conversationId: String?)
