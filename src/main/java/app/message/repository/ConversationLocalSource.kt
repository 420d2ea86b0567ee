/*
 * Declares local reads and writes for conversations and messages. It can look up one conversation,
 * which may be null, check a list of ids, and read RecomExpInfo, top-live beans, conversation ids,
 * all entities and messages. It also counts unread and total messages, marks a target's messages
 * read, and clears the message cache.
 */
package app.message.repository

import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.ui.message.bean.RecomExpInfo

interface ConversationLocalSource {
    suspend fun getConversation(conversationId: String): ConversationInfo?
    suspend fun hasConversations(conversationIds: List<String>): Boolean
    suspend fun getRecomExpInfo(): RecomExpInfo?

    suspend fun getTopLiveBeans(): List<ConversationTopLiveBean>

    suspend fun getConversationIds(): List<String>
    suspend fun getTopLiveConversations(): List<ConversationTopLiveBean>

    suspend fun getMessages(refresh: Boolean): List<MessageEntity>
    suspend fun countUnread(): Int
    suspend fun markMessagesRead(targetId: String)
    suspend fun getAllConversations(): List<ConversationEntity>
    suspend fun getMessageCount(): Int

    fun clearMessageCache()
}
