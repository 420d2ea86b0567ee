package app.message.sync

import app.message.api.ChatApi
import app.message.db.DatabaseManager
import com.yidui.ui.message.detail.block.BlockStatusBean

/** Where the block state of a conversation's messages comes from. */
interface SyncMsgBlockRepository {
    suspend fun getBlockStatusList(conversationId: String): List<BlockStatusBean>
}

/** Asks the server for the state of every stored message of the conversation. */
class SyncMsgBlockRepositoryImpl(private val api: ChatApi) : SyncMsgBlockRepository {
    override suspend fun getBlockStatusList(conversationId: String): List<BlockStatusBean> {
        val ids = DatabaseManager.getDatabase().messageDao().getMessages(conversationId).mapNotNull { it.msgId }
        if (ids.isEmpty()) return emptyList()
        return api.getTicketMsgStatus(ids).await(false)?.data?.data ?: emptyList()
    }
}
