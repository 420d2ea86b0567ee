/*
 * Fetches the block status of each message in a conversation on the IO dispatcher, writes each
 * status into the message table and returns the fetched list. When isReceive is false, it returns
 * an empty list and touches neither the repository nor the database.
 */
package app.message.sync

import app.database.MessageDatabase
import app.logging.LogFacade
import com.yidui.ui.message.detail.block.BlockStatusBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyncMsgBlockUseCase(val repository: SyncMsgBlockRepository) {
    private val TAG: String = javaClass.simpleName

    suspend operator fun invoke(conversationId: String, isReceive: Boolean): List<BlockStatusBean> {
        return withContext(Dispatchers.IO) {
            LogFacade.info(TAG, "syncMsgBlockStatus :: conversationId = $conversationId, isReceive = $isReceive")
            if (!isReceive) return@withContext emptyList<BlockStatusBean>()
            // apply returns the repository's list itself, so the caller receives it unchanged.
            repository.getBlockStatusList(conversationId).apply {
                // Persist each message's block status without delaying the result
                launch {
                    forEach {
                        MessageDatabase.getInstance().messageDao().updateBlockStatus(it.msg_id, it.status, it.income)
                    }
                }
            }
        }
    }
}
