package query

import app.message.db.DatabaseManager
import app.message.member.ConversationAndMember
import io.reactivex.Observable

/** Reads of the local message database as Rx streams. */
object ObservableQuery {

    /** One page of the stored conversations, newest first, each with its member. */
    @JvmStatic
    fun loadConversations(pageSize: Int, offset: Int): Observable<List<ConversationAndMember>> = Observable.fromCallable {
        val db = DatabaseManager.getDatabase()
        db.conversationDao().getAll()
            .sortedByDescending { it.last_msg_time_new }
            .drop(offset.coerceAtLeast(0))
            .take(pageSize.coerceAtLeast(0))
            .map { ConversationAndMember(it, it.user?.id?.let { id -> db.memberDao().getMember(id) } ?: it.user) }
    }

    /** The unread count stored for a conversation (0 when it is not stored). */
    @JvmStatic
    fun refreshUnreadCount(conversationId: String): Observable<Int> = Observable.fromCallable {
        DatabaseManager.getDatabase().conversationDao().getConversation(conversationId)?.unreadCount ?: 0
    }
}
