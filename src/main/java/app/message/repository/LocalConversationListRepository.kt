/*
 * Reads sort the whole table in memory on each call, pinned rows ahead of the rest and the newest
 * last message first; pages and recent ids slice that sorted list. Counts go to analytics, and
 * recommendation trace ids stay in an in-memory map. Each deletion removes the local row before
 * asking the backend.
 */
package app.message.repository

import S1.a1t
import app.message.db.DatabaseManager
import app.message.member.ConversationAndMember
import com.mltech.data.message.db.table.ConversationEntity
import fb.ServiceLocator
import stat.AnalyticsService

/**
 * The conversation list kept in the local message database: pages of [PAGE_SIZE], pinned rows
 * (rank 5) first, then by the last message's time; a deletion is also sent to the backend.
 */
class LocalConversationListRepository : ConversationListRepository {

    /**
     * Fetched through the database on each use rather than held.
     */
    private val dao get() = DatabaseManager.getDatabase().conversationDao()

    /**
     * Descending order puts true above false, so rank 5 rows lead; within each group the newest
     * time comes first.
     */
    private fun sorted(): List<ConversationEntity> =
        dao.getAll().sortedWith(compareByDescending<ConversationEntity> { it.rank == 5 }.thenByDescending { it.last_msg_time_new })

    override fun reportConversationCount(type: String, count: Int) =
        AnalyticsService.track("/msg/conversation/count", mapOf("type" to type, "count" to count))

    override suspend fun loadExtraConversations(extraType: String) =
        reportConversationCount(extraType, dao.getAll().count { it.extra_type == extraType })

    override suspend fun loadRecommendInfo(loadRecommendInfoConversation: List<String>) =
        reportConversationCount("recommend", loadRecommendInfoConversation.size)

    override fun pagedConversations(key: String, sortType: Long) = object : a1t<Int, ConversationAndMember>() {
        // Key 2 drops 40 rows and takes the next 20; a null key gives the first page.
        override suspend fun load(key: Int?): List<ConversationAndMember> =
            sorted().drop((key ?: 0) * PAGE_SIZE).take(PAGE_SIZE).map { ConversationAndMember(it, it.user) }
    }

    override suspend fun getRecentIds(limit: Int): List<String> = sorted().take(limit).map { it.id }

    override suspend fun saveConversationList(data: List<ConversationEntity>) = data.forEach { dao.insert(it) }

    /** The recommendation each recommended conversation came from. */
    val traceIds = java.util.concurrent.ConcurrentHashMap<String, String>()

    override suspend fun applyRecommendResult(result: RecommendResult) {
        // Results without a trace id are ignored.
        val trace = result.traceId ?: return
        result.conversationIds.forEach { traceIds[it] = trace }
    }

    override suspend fun deleteConversation(conversationId: String) = deleteConversations(listOf(conversationId))

    override suspend fun deleteConversations(conversationIds: List<String>) {
        conversationIds.forEach { id ->
            dao.delete(id)
            // A backend failure is swallowed, so the local delete stands either way.
            runCatching { ServiceLocator.get(app.common.http.FriendsService::class.java).deleteConversation(id).call().execute() }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
