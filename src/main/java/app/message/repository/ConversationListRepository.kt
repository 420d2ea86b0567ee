/*
 * Declares repository operations over the conversation list: reporting counts by type, loading
 * extra and recommend data, and paging conversations through an a1t keyed by Int. It also reads
 * recent ids, saves entities, applies a RecommendResult, and deletes one or many conversations.
 */
package app.message.repository

import S1.a1t
import app.message.member.ConversationAndMember
import com.mltech.data.message.db.table.ConversationEntity

interface ConversationListRepository {
    fun reportConversationCount(type: String, count: Int)
    suspend fun loadExtraConversations(extraType: String)
    suspend fun loadRecommendInfo(loadRecommendInfoConversation: List<String>)

    fun pagedConversations(key: String, sortType: Long): a1t<Int, ConversationAndMember>
    suspend fun getRecentIds(limit: Int): List<String>
    suspend fun saveConversationList(data: List<ConversationEntity>)

    suspend fun applyRecommendResult(result: RecommendResult)
    suspend fun deleteConversation(conversationId: String)
    suspend fun deleteConversations(conversationIds: List<String>)
}
