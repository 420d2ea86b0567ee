package app.message.repository

import com.yidui.ui.message.bean.ConversationTopLiveBean

/** What the conversation list needs to know of one conversation: whether it is pinned. */
data class ConversationInfo(val conversationId: String, val isTop: Boolean, val rank: Int)

/** Recommended conversations the server asks the list to insert, with their trace id. */
data class RecommendResult(val conversationIds: List<String>, val traceId: String?)

/** The message home page: pinned live rooms and the unread total. */
data class MessageHomeData(val topLives: List<ConversationTopLiveBean>, val unreadCount: Int)
