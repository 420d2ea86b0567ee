package unread

import app.message.db.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** Unread counts of the stored conversations, following the conversation table. */
class UnreadRepository {
    private val totalUnread = MutableStateFlow(0)

    /** Conversation id to its unread count, re-read after each conversation write. */
    fun unreadCountFlow(): Flow<Map<String, Int>> =
        DatabaseManager.getDatabase().conversationChanges
            .map { readCounts().also { counts -> totalUnread.value = counts.values.sum() } }
            .flowOn(Dispatchers.IO)

    /** The sum of all unread counts, as last read. */
    fun getTotalUnreadCount(): StateFlow<Int> = totalUnread

    /** Reads the counts now and updates the total. */
    fun refresh(): Map<String, Int> = readCounts().also { totalUnread.value = it.values.sum() }

    private fun readCounts(): Map<String, Int> =
        DatabaseManager.getDatabase().conversationDao().getAll()
            .mapNotNull { entity -> entity.id?.let { it to entity.unreadCount } }
            .toMap()
}

/** Entry to the unread module; the same repository under both names its callers use. */
object UnreadModule {
    private val repository by lazy { UnreadRepository() }

    @JvmStatic
    fun getUnreadRepository(): UnreadRepository? = repository

    @JvmStatic
    fun getUnreadService(): UnreadRepository? = repository
}
