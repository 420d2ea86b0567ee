/*
 * Works directly on the database from RealAppDatabase, with no program start, to check three
 * storage rules. Previews are stored encoded and decoded by ConversationHelper.prepare. Messages
 * are listed per conversation in time order. Block-status sync writes only when its receiving flag
 * is true.
 */
package g4

import android.app.Application
import app.message.codec.ContentCodec
import app.message.sync.SyncMsgBlockRepository
import app.message.sync.SyncMsgBlockUseCase
import com.mltech.data.message.db.RealAppDatabase
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.ui.message.detail.block.BlockStatusBean
import helper.ConversationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStoreTest {
    /**
     * One database serves the test class; each test uses its own conversation and message ids, so
     * one test's rows do not change another's checks.
     */
    private val db = RealAppDatabase.getInstance(RuntimeEnvironment.getApplication())

    private fun message(id: String, conversationId: String, at: Long) = MessageEntity().apply {
        msgId = id
        this.conversationId = conversationId
        msgType = "Text"
        createdAt = Date(at)
    }

    @Test
    fun previewIsStoredEncodedAndReadBackAsWritten() {
        db.conversationDao().insert(ConversationEntity().apply { id = "c1" })
        // encode returns a nullable string, and the !! fails the test if it returns null.
        db.conversationDao().updatePreviewMsg("c1", ContentCodec.encode("你好 <b>hi</b>")!!)
        val stored = db.conversationDao().getConversation("c1")!!
        // The raw column differs from the text written, which shows the value is held in encoded
        // form.
        assertTrue(stored.msg_preview != "你好 <b>hi</b>")
        // prepare decodes the preview in place on the same entity.
        ConversationHelper.prepare(stored)
        assertEquals("你好 <b>hi</b>", stored.msg_preview)
        // text kept before encoding decodes to itself
        assertEquals("plain text!", ContentCodec.decode("plain text!"))
    }

    @Test
    fun messagesAreListedPerConversationOldestFirstAndUnknownRowsAreNotUpdated() {
        db.messageDao().insert(message("m2", "c2", 1500))
        db.messageDao().insert(message("m1", "c2", 1000))
        db.messageDao().insert(message("x", "other", 500))
        // m1 at 1000 comes before m2 at 1500 even though it was inserted later, and x, from
        // another conversation, is left out.
        assertEquals(listOf("m1", "m2"), db.messageDao().getMessages("c2").map { it.msgId })
        db.conversationDao().updateReadReceipt("missing", 1, 1, 0, "1", 0, 0)
        // Updating the read receipt of an id with no row does not create one.
        assertNull(db.conversationDao().getConversation("missing"))
    }

    @Test
    fun blockStatusSyncWritesOnlyWhenReceiving() = runBlocking {
        db.messageDao().insert(message("m3", "c3", 1000))
        var asked = 0
        val useCase = SyncMsgBlockUseCase(object : SyncMsgBlockRepository {
            override suspend fun getBlockStatusList(conversationId: String): List<BlockStatusBean> {
                asked++
                return listOf(BlockStatusBean().apply { msg_id = "m3"; status = 2; income = 5 })
            }
        })
        // With receiving false the call returns an empty list and never asks the repository, so
        // asked stays 0.
        assertTrue(useCase("c3", false).isEmpty())
        assertEquals(0, asked)
        assertEquals(1, useCase("c3", true).size)
        val stored = db.messageDao().getMessage("m3")!!
        // The status and income from the repository's answer are written onto the stored message
        // m3.
        assertEquals(2, stored.block_status)
        assertEquals(5, stored.income)
        assertEquals(1, asked)
    }
}
