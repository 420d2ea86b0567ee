package Ev

import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The conversations stored on the device. */
class ConversationRepository {

    /** The stored conversation (null when it is not stored); a failure to read gives a failed result. */
    suspend fun findConversation(conversationId: String?): Result<ConversationEntity?> = withContext(Dispatchers.IO) {
        runCatching { DatabaseManager.getDatabase().conversationDao().getConversation(conversationId) }
    }
}
