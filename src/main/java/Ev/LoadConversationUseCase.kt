package Ev

import app.message.api.ChatApi
import app.message.db.DatabaseManager
import app.message.ui.ConversationUtils
import com.yidui.ui.message.bean.v2.V2ConversationBeanAdapter
import com.yidui.ui.message.detail.viewmodel.ConversationUIBean
import fb.ServiceLocator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the conversation a chat page opens: from the server when [load] is asked to sync or the
 * device has none (the fetched one is stored), else the stored one.
 */
class LoadConversationUseCase(private val api: ChatApi = ServiceLocator.get(ChatApi::class.java)) {

    suspend fun load(conversationId: String?, sync: Boolean): Result<ConversationUIBean> = withContext(Dispatchers.IO) {
        runCatching {
            require(!conversationId.isNullOrEmpty()) { "no conversation id" }
            val dao = DatabaseManager.getDatabase().conversationDao()
            val stored = if (sync) null else dao.getConversation(conversationId)
            if (stored != null) {
                ConversationUIBean(V2ConversationBeanAdapter(stored), fromServer = false)
            } else {
                val response = api.getConversation(conversationId, true).execute()
                val body = response.body()
                check(response.isSuccessful && body != null) { "conversation $conversationId: HTTP ${response.code()}" }
                val entity = ConversationUtils.toConversationEntity(body)
                dao.insert(entity)
                ConversationUIBean(V2ConversationBeanAdapter(entity), fromServer = true)
            }
        }
    }
}
