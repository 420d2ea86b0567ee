/*
 * Builds a chat's message rows on the IO dispatcher. It reads the conversation and its messages
 * from the local database and looks up a chat bubble through Koin. Each message's JSON content is
 * parsed before it is turned into a row, and the bubble is then applied to every row. The
 * conversation may be absent, and the rows are still built.
 */
package app.message.ui

import app.bubble.BubbleControlLoader
import app.message.db.DatabaseManager
import app.message.util.MessageContentHelper
import com.yidui.ui.message.bean.MessageUIBean
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/** Reads a chat's stored messages, oldest first, as rows of its message list, with the chat bubble. */
object MessageListLoader {
    suspend fun load(conversationId: String): List<MessageUIBean> = withContext(Dispatchers.IO) {
        val db = DatabaseManager.getDatabase()
        val conversation = db.conversationDao().getConversation(conversationId)?.let { V2ConversationBeanAdapter(it) }
        // getOrNull gives null when no BubbleControlLoader is registered, so bubble may be null.
        // The loader is given a lambda that yields the other side's member id, or an empty id when
        // the conversation is missing.
        val bubble = KoinJavaComponent.getOrNull<BubbleControlLoader>(BubbleControlLoader::class.java, null) {
            parametersOf({ conversation?.otherSideMember()?.id.orEmpty() })
        }?.loadBubbleData()
        db.messageDao().getMessages(conversationId).map {
            // The entity's typed fields are filled here before convert runs, so the row is built
            // from parsed content rather than raw JSON.
            MessageContentHelper.prepare(it)
            MessageUIFactory.applyBubble(MessageUIFactory.convert(it, conversation), bubble)
        }
    }
}
