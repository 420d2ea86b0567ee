/*
 * Checks the chat screen's video-invite rows and the message factory. The first test stores a
 * conversation and two invite messages in the message database, opens the chat through JumpUtils,
 * and inspects the RecyclerView's view holders. The second creates messages of several
 * MessageTypes and expects one type to be refused with a fixed message.
 */
package g1

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.route.JumpUtils
import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.MessageUI
import com.yidui.ui.message.center.message.CipherTextMessage
import com.yidui.ui.message.center.message.FileMessage
import me.yidui.R
import message.MessageParam
import message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.waitFor
import ui.message.factory.MessageFactory
import ui.message.video.VideoInviteMeViewHolder
import ui.message.video.VideoInviteOtherViewHolder
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Builds a video-invite message in conversation v1; the id also sets createdAt in seconds, so
     * "1" becomes 1000 ms and id order is time order.
     */
    private fun invite(id: String, from: String, content: String?) = MessageEntity().apply {
        msgId = id
        conversationId = "v1"
        msgType = "VideoInvite"
        // The sender decides the bubble's side: "me" matches the saved member, and any other id is
        // drawn on the other side.
        selfMemberId = from
        // A null content is shown with the missed-call label instead of a text.
        this.content = content
        createdAt = Date(id.toLong() * 1000)
    }

    /** Video-invite messages show in the chat as bubbles with their text, or the missed-call label. */
    @Test
    fun videoInvitesShowAsBubblesInTheChat() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The member is saved as "me" so that invite "1" is drawn as the member's own.
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        db.conversationDao().insert(ConversationEntity().apply { id = "v1" })
        db.messageDao().insert(invite("1", "me", """{"content":"邀请你视频相亲"}"""))
        db.messageDao().insert(invite("2", "t", null))

        assertTrue(JumpUtils.gotoConversation("v1", false))
        // gotoConversation only starts an intent, and the chat activity is built from that started
        // intent.
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        // The message list is the first child of the container view.
        val rows = chat.findViewById<ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView
        assertTrue(waitFor { rows.adapter!!.itemCount == 2 })
        // Measuring and laying out the RecyclerView makes it create the view holders that are then
        // looked up by position.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val mine = rows.findViewHolderForAdapterPosition(0) as VideoInviteMeViewHolder
        assertEquals("邀请你视频相亲", mine.mBinding.tvMsgItemVideo.text.toString())
        // The member's own invite also shows a delivery status text.
        assertEquals("送达", mine.mBinding.includeStatus.tvMsgStatus.text.toString())
        val theirs = rows.findViewHolderForAdapterPosition(1) as VideoInviteOtherViewHolder
        assertEquals("相亲未接通", theirs.mBinding.tvMsgItemVideo.text.toString())
    }

    @Test
    fun messageFactoryBuildsEachSendableKindAndRefusesOthers() {
        val factory = MessageFactory()
        val param = MessageParam("c1", "t1", text = "hi")
        assertTrue(factory.createMessage(MessageType.TEXT, param) is CipherTextMessage)
        // The shared param is copied with a duration for the audio message.
        assertEquals("Audio", factory.createMessage(MessageType.AUDIO, param.copy(duration = 3)).msgType)
        assertTrue(factory.createMessage(MessageType.IMAGE, param) is FileMessage)
        // VIDEO is not a sendable kind: createMessage throws, and runCatching turns that into the
        // message that is checked.
        val refused = runCatching { factory.createMessage(MessageType.VIDEO, param) }.exceptionOrNull()
        assertEquals("msgType is not correct", refused?.message)
    }
}
