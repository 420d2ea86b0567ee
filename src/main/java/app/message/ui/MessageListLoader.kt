package app.message.ui

import app.message.db.DatabaseManager
import app.message.util.MessageContentHelper
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a chat's stored messages, oldest first, as rows of its message list. */
object MessageListLoader {
    suspend fun load(conversationId: String): List<MessageUIBean> = withContext(Dispatchers.IO) {
        val db = DatabaseManager.getDatabase()
        val conversation = db.conversationDao().getConversation(conversationId)?.let { V2ConversationBeanAdapter(it) }
        db.messageDao().getMessages(conversationId).map {
            MessageContentHelper.prepare(it)
            MessageUIFactory.convert(it, conversation)
        }
    }
}
