/*
 * Checks how MessageUIFactory picks a row's kind and side from a message entity and attaches
 * bubble data. It also checks how the unread repository reads counts from the conversation table.
 * The side is found by comparing the entity's selfMemberId with the saved current member, so the
 * member is saved before any convert call.
 */
package g4

import android.app.Application
import app.message.db.DatabaseManager
import app.message.ui.MessageUIFactory
import app.message.ui.MessageViewType
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.bean.BubbleControlData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unread.UnreadModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageFactoryTest {

    /**
     * Every message gets the same empty JSON content, so only kind, sender and lock vary between
     * cases.
     */
    private fun message(type: String, from: String, lock: Int = 0) = MessageEntity().apply {
        msgId = "m-$type"
        msgType = type
        selfMemberId = from
        this.lock = lock
        content = "{}"
    }

    @Test
    fun rowsTakeTheirKindSenderAndLockFromTheMessage() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me" })
        // selfMemberId is me, which equals the saved member's id, so the row is marked as sent by
        // me.
        val mine = MessageUIFactory.convert(message("ExchangeWechat", "me"), null)
        assertEquals(true, mine.mIsMeSend)
        assertEquals(MessageViewType.WECHAT_ME, mine.mUIType)
        val unknown = MessageUIFactory.convert(message("NoSuchKind", "other"), null)
        // An unknown kind from another member falls back to the other side's unknown row type.
        assertEquals(MessageViewType.UNKNOWN_OTHER, unknown.mUIType)
        // a message locked with -3 shows as locked whatever its kind
        assertEquals(58, MessageUIFactory.convert(message("ExchangeWechat", "other", lock = -3), null).mUIType)

        val bubble = BubbleControlData(bubble_id = "b1")
        val withBubble = MessageUIFactory.applyBubble(mine, bubble)
        assertEquals("b1", withBubble.bubbleControlData?.bubble_id)
        // applyBubble stores a copy, not the object passed in, and applying null clears the stored
        // data.
        assertNotSame(bubble, withBubble.bubbleControlData)
        assertNull(MessageUIFactory.applyBubble(withBubble, null).bubbleControlData)
    }

    @Test
    fun unreadCountsFollowTheConversationTable() = runBlocking {
        val repository = UnreadModule.getUnreadRepository()!!
        val dao = DatabaseManager.getDatabase().conversationDao()
        dao.insert(ConversationEntity().apply { id = "u1"; unreadCount = 3 })
        dao.insert(ConversationEntity().apply { id = "u2"; unreadCount = 4 })
        val counts = repository.unreadCountFlow().first()
        assertEquals(3, counts["u1"])
        // 7 is 3 + 4 from the two rows inserted; only a lower bound is asserted, since the total
        // may include other rows in the table.
        assertTrue(repository.getTotalUnreadCount().value >= 7)
    }
}
