/*
 * Drives the chat screen end to end under Robolectric, starting from MainActivity with a saved
 * current member whose id is "me". Each test seeds the shared message database with a conversation
 * and its messages, then calls JumpUtils.gotoConversation. It builds MessageUI from the intent the
 * application recorded as started, and finds the list as the first child of the sharedb_container
 * view group. It waits until the adapter holds the seeded count, then measures and lays the list
 * out so findViewHolderForAdapterPosition can return holders. Assertions read holder types, texts,
 * sizes, colours, stored conversation fields, EventBus events and the next started activity.
 */
package g4

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.ColorUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.live.route.JumpUtils
import app.message.db.DatabaseManager
import app.message.invite.FamilyInviteOtherViewHolder
import app.message.wechat.WechatMeHolder
import app.messageitem.UnknownOtherMessageHolder
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.MessageUI
import me.yidui.R
import com.yidui.ui.live.group.LiveGroupActivity
import com.yidui.ui.message.detail.msglist.adapter.replacespeak.ReplaceSpeakMsgEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import message.viewholder.TextMeViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.startBackend
import shared.waitFor
import java.util.Date

/** The chat screen as the program opens it: the conversation route shows the stored messages. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {

    /**
     * Builds one message row for conversation conv, "c9" unless given. from goes into
     * selfMemberId: the tests pass "me" for the member's own messages and another id for the other
     * side. at is milliseconds for createdAt, and each test gives its messages increasing times in
     * the order of the positions it expects.
     */
    private fun message(id: String, type: String, from: String, content: String, at: Long, conv: String = "c9") = MessageEntity().apply {
        msgId = id
        conversationId = conv
        msgType = type
        selfMemberId = from
        this.content = content
        createdAt = Date(at)
    }

    /**
     * Seeds four messages of different types and checks which holder each position gets.
     */
    @Test
    fun conversationRouteOpensTheChatWithACellForEachMessage() {
        // setup() runs the activity through create, start and resume, so it is live before the
        // member is saved.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        db.conversationDao().insert(ConversationEntity().apply { id = "c9" })
        // content is a JSON string that the cell reads; the sender here is "me".
        db.messageDao().insert(message("1", "ExchangeWechat", "me", """{"status":"accept"}""", 1000))
        db.messageDao().insert(message("2", "FamilyUnion", "t", """{"family_id":"f1","content":"来家族吧"}""", 2000))
        db.messageDao().insert(message("3", "Audio", "t", "{}", 3000))
        // The assertions below expect this text, with show_type 5, to get a trailing call icon,
        // and taskReward to bring a visible Compose reward line.
        db.messageDao().insert(message("4", "Text", "me", """{"content":"你好","show_type":5}""", 4000).apply { taskReward = "奖励+10" })

        // The route returns true here, and Robolectric only records the started intent; the next
        // lines take it from the shadow application.
        assertTrue(JumpUtils.gotoConversation("c9", false))
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(MessageUI::class.java.name, started.component?.className)
        // Building MessageUI with the recorded intent gives it the same extras the route put on
        // it.
        val chat = Robolectric.buildActivity(MessageUI::class.java, started).setup().get()
        var list: RecyclerView? = null
        // Polls up to 40 rounds, idling the main looper and sleeping 25 ms each, about a second in
        // all. return@repeat only ends the current round, so once the count is 4 the remaining
        // rounds just idle and recheck.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            // The list is fetched again each round so the check uses whatever child the container
            // holds after the latest idle.
            list = chat.findViewById<android.view.ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView
            if (list!!.adapter!!.itemCount == 4) return@repeat
            Thread.sleep(25)
        }
        val rows = list!!
        assertEquals(4, rows.adapter!!.itemCount)
        // measure(0, 0) passes UNSPECIFIED specs; the layout to 1080x1920 then creates and binds
        // the visible cells.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(rows.findViewHolderForAdapterPosition(0) is WechatMeHolder)
        val invite = rows.findViewHolderForAdapterPosition(1) as FamilyInviteOtherViewHolder
        assertEquals("来家族吧", invite.itemView.findViewById<TextView>(R.id.tv_msg).text.toString())
        val buttons = listOf(R.id.btn_cancel, R.id.btn_commit).map { invite.itemView.findViewById<TextView>(it) }
        assertEquals(listOf("取消", "确定"), buttons.map { it.text.toString() })
        // A width above zero shows both buttons got room in the laid-out cell, not only their
        // text.
        assertTrue(buttons.all { it.width > 0 })
        // no voice cell in this version: the voice message shows as unknown
        assertTrue(rows.findViewHolderForAdapterPosition(2) is UnknownOtherMessageHolder)
        // my text: the text cell, with its call icon and its reward line drawn by Compose
        val text = rows.findViewHolderForAdapterPosition(3) as TextMeViewHolder
        val content = text.itemView.findViewById<TextView>(R.id.tv_content)
        assertEquals("你好", content.text.toString())
        // compoundDrawables is ordered left, top, right, bottom, so index 2 is the drawable after
        // the text.
        assertTrue(content.compoundDrawables[2] != null) // video-call text: the call icon after it
        val reward = text.itemView.findViewById<ComposeView>(R.id.tv_task_reward)
        // Idling again lets the ComposeView set up its composition before hasComposition is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, reward.visibility)
        assertTrue(reward.hasComposition)
    }

    /**
     * One text from "t" and one from "me" in conversation c6 should land on opposite sides with
     * readable colours.
     */
    @Test
    fun aReceivedTextAndASentOneShowTheirWordsEachOnItsSideAndReadable() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        db.conversationDao().insert(ConversationEntity().apply { id = "c6" })
        db.messageDao().insert(message("8", "Text", "t", """{"content":"在吗"}""", 1000, "c6"))
        db.messageDao().insert(message("9", "Text", "me", """{"content":"在的","show_type":2}""", 2000, "c6"))
        assertTrue(JumpUtils.gotoConversation("c6", false))
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        lateinit var rows: RecyclerView
        // The block fetches the list again and is true once it holds two items; asserting
        // waitFor's result fails the test if that never happens.
        assertTrue(waitFor { rows = chat.findViewById<android.view.ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView; rows.adapter!!.itemCount == 2 })
        // EXACTLY specs fix the list at 1080x1920, so the cells' horizontal positions can be
        // compared.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Positions 0 and 1 are destructured into the received and the sent text views.
        val (received, sent) = (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_content) }
        assertEquals(listOf("在吗", "在的"), listOf(received.text.toString(), sent.text.toString()))
        // The received bubble must end at or before the point where the sent one begins; the
        // message prints both edges on failure.
        assertTrue("${received.right} / ${sent.left}", received.right <= sent.left) // the other side's at the start, mine at the end
        for (text in listOf(received, sent))
            // The text colour over the bubble's GradientDrawable fill must reach a contrast ratio
            // of 4.5, the WCAG AA level for normal text. The cast expects each bubble background
            // to be a GradientDrawable with a solid colour.
            assertTrue(ColorUtils.calculateContrast(text.currentTextColor, (text.background as GradientDrawable).color!!.defaultColor) >= 4.5)
    }

    @Test
    fun enteringAChatStoresItsReadReceiptAndKeepsATopRank() {
        // The stub backend answers c7's read receipt with rank 0 and intimacy_level 3.
        startBackend(mapOf("v3/conversations/c7/read_receipt.json" to """{"target_id":"t7","online":1,"rank":0,"intimacy_level":3}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = DatabaseManager.getDatabase().conversationDao()
        // The row is stored with rank 4 before the screen opens.
        dao.insert(ConversationEntity().apply { id = "c7"; rank = 4 })
        assertTrue(JumpUtils.gotoConversation("c7", false))
        Robolectric.buildActivity(MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup()
        // intimacy_level reaching 3 shows the receipt was fetched and written into the stored row.
        assertTrue(waitFor { dao.getConversation("c7")?.intimacy_level == 3 })
        assertEquals(4, dao.getConversation("c7")!!.rank) // a receipt's rank 0 doesn't drop a top (4) row
    }

    /**
     * Holds the msgId of each ReplaceSpeakMsgEvent received while this test object is registered.
     */
    private val claims = ArrayList<String?>()

    @Subscribe
    fun onClaim(event: ReplaceSpeakMsgEvent) { claims.add(event.msgId) }

    @Test
    fun cardClicksClaimTheMedalOpenTheSmallTeamAndOpenTheMomentTagsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        db.conversationDao().insert(ConversationEntity().apply { id = "c8" })
        // The test expects this locked ReplaceSpeak cell to show btn_medal_get, whose click posts
        // a claim for msgId "5".
        db.messageDao().insert(message("5", "ReplaceSpeak", "t", """{"desc":"熊抱"}""", 1000, "c8").apply { lock = 1 })
        db.messageDao().insert(message("6", "SmallTeam", "t", """{"small_team_id":"st1"}""", 2000, "c8"))
        // The MomentTag href is expected back as the page_url extra of the page the card opens.
        db.messageDao().insert(message("7", "MomentTag", "me", """{"id":7,"href":"https://h5/tag"}""", 3000, "c8"))
        db.messageDao().insert(message("8", "FamilyUnion", "t", """{"family_id":"f1"}""", 4000, "c8"))
        assertTrue(JumpUtils.gotoConversation("c8", false))
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        lateinit var rows: RecyclerView
        assertTrue(waitFor { rows = chat.findViewById<android.view.ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView; rows.adapter!!.itemCount == 4 })
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        // The medal, the small team's image and the family avatar have no picture: each shows a
        // placeholder, the medal's and the small team's unlike the avatar's.
        val cell = { position: Int -> rows.findViewHolderForAdapterPosition(position)!!.itemView }
        // Takes the medal image, the small team card's first child, and the family avatar at
        // position 3.
        val images = listOf<ImageView>(cell(0).findViewById(R.id.iv_medal_gift),
            cell(1).findViewById<android.view.ViewGroup>(R.id.msg_item_private_card).getChildAt(0) as ImageView, cell(3).findViewById(R.id.iv_avatar))
        // isShown also requires every ancestor to be visible, so each image must be on screen with
        // a real size and some drawable.
        for (image in images) assertTrue(image.isShown && image.width > 0 && image.height > 0 && image.drawable != null)
        val colours = images.map { (it.drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        // Three distinct fills means no two of the placeholders share a colour.
        assertEquals(3, colours.distinct().size)
        // Registering just before the clicks keeps claims to events those clicks post.
        EventBus.getDefault().register(this)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_medal_get).performClick()
        assertEquals(listOf<String?>("5"), claims)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.msg_item_private_card).performClick()
        // nextStartedActivity removes intents from the recorded queue in order, so each check sees
        // what the click just before it started.
        assertEquals(LiveGroupActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component?.className)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.ll_msg_item_card).performClick()
        assertEquals("https://h5/tag", shadowOf(main.application).nextStartedActivity.getStringExtra("page_url"))
        EventBus.getDefault().unregister(this)
    }
}
