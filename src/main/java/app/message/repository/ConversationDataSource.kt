/*
 * Declares the operations on conversations: clearing unread counts, reloading, syncing and
 * refreshing the list, reading a conversation's top state and recent ids, saving and removing
 * entities, and setting a scene. Conversations can be read in three ways: as a flow of
 * ConversationTopLiveBean lists keyed by a string, as a paged flow of a1p items, or as a cached
 * list. getCachedConversations and observeConversations are not suspend functions, so they can be
 * called outside a coroutine.
 */
package app.message.repository

import S1.a1p
import app.message.member.ConversationAndMember
import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.ui.message.bean.ConversationTopLiveBean
import kotlinx.coroutines.flow.Flow

interface ConversationDataSource {

    suspend fun clearUnread(targetId: String)

    suspend fun reloadConversations()

    suspend fun getConversationTopState(conversationId: String): ConversationInfo

    suspend fun getRecentConversationIds(
        limit: Int,
    ): List<String>

    suspend fun clearAllConversations()

    suspend fun saveConversations(data: List<ConversationEntity>)

    suspend fun updateConversationScene(scene: String)

    suspend fun removeConversations(ids: List<String>): Boolean

    suspend fun refreshConversations(refresh: Boolean)

    fun getCachedConversations() : List<ConversationAndMember>

    suspend fun setScene(scene: String)

    fun observeConversations(key: String): Flow<List<ConversationTopLiveBean>>

    suspend fun syncConversations()

    suspend fun syncTopConversations()

    suspend fun pageConversations(
        key: String,
        sortType: Long
    ): Flow<a1p<ConversationAndMember>>
}
