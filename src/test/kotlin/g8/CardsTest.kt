/*
 * Drives three card displays end to end under Robolectric: a question card and a sent text inside
 * the chat screen, and a member card on the home tab. The chat tests seed the message database,
 * open the conversation through openChat and read the bound first row. The tests that need a
 * backend first point the app at a local server, and the assertions check that server's replies
 * and recorded requests. The saved current member matters throughout: its id is compared with each
 * message's selfMemberId and is sent with the bubble request.
 */
package g8

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.live.route.JumpUtils
import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import fenroren.FenroRenViewHolder
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** Cards shown inside the program's screens. */
@RunWith(RobolectricTestRunner::class)
class CardsTest {

    /** Opens the chat of [conversationId] the way the program does and waits for its one row. */
    private fun openChat(main: MainActivity, conversationId: String): RecyclerView {
        // Starts the conversation the way app code does; the launched intent is then taken from
        // the application's started-activity queue and used to build the chat screen.
        JumpUtils.gotoConversation(conversationId, false)
        val chat = Robolectric.buildActivity(com.yidui.ui.message.MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        var rows: RecyclerView? = null
        // Polls up to 40 times, 25 ms apart (about 1 s), idling the main looper so database loads
        // and adapter updates posted there can land; if the count never reaches 1, the last list
        // is returned anyway and the caller's cast or assertion fails.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            rows = chat.findViewById<android.view.ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView
            if (rows.adapter!!.itemCount == 1) break
            Thread.sleep(25)
        }
        // Measuring with a 0 (unspecified) spec and laying out at 1080×1920 makes the list create
        // and bind its view holders, which findViewHolderForAdapterPosition needs in order to
        // return one.
        rows!!.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        return rows
    }

    @Test
    fun questionCardInTheChatTakesOneAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        db.conversationDao().insert(ConversationEntity().apply { id = "c7" })
        db.messageDao().insert(MessageEntity().apply {
            // selfMemberId "t" differs from the saved member "me", so the card counts as received
            // from t, and t is where the answer goes later.
            msgId = "q1"; conversationId = "c7"; msgType = "HobbyQuestionCard"; selfMemberId = "t"; createdAt = Date(1000)
            content = """{"question1":"爬山","question2":"看书"}"""
        })
        val rows = openChat(main, "c7")
        val card = rows.findViewHolderForAdapterPosition(0) as FenroRenViewHolder
        assertEquals("爬山", card.mBinding.tvQuestion1.text.toString())
        // Question 2 is tapped first and question 1 second; only the first tap may count, which
        // the single tracked event for button 2 and the stored selectedIndex 2 both check.
        card.mBinding.tvQuestion2.performClick()
        card.mBinding.tvQuestion1.performClick()
        val clicks = stat.AnalyticsService.recentEvents.filter { it.name == "mutual_click_template" }
        assertEquals(listOf("交友问答卡片按钮2"), clicks.map { it.properties["element_content"] })
        // The chat sends the answer to the card's sender and stores the answered card.
        var sent: List<String?> = emptyList()
        // The result is read right after the call with no waiting, so the test relies on onSuccess
        // running before queryHistoryMessages returns; otherwise sent stays empty.
        im.ImManager.getImApiRepo()!!.queryHistoryMessages<Any>("t", 0, 10, 0, "", object : app.callback.Callback<List<imevent.ChatMessageWrapper<Any>>> {
            override fun onSuccess(param: List<imevent.ChatMessageWrapper<Any>>) { sent = param.map { it.text } }
            override fun onFailed(code: Int) {}
        })
        assertEquals(listOf("看书"), sent)
        assertTrue(db.messageDao().getMessage("q1")!!.content!!.contains("\"selectedIndex\":2"))
    }

    @Test
    fun chatBubbleColourReachesMySentTexts() {
        // The bubble reply's text_color #FF0000 is what becomes Color.RED on the sent text below.
        val server = shared.startBackend(mapOf("v3/conversation/payment/bubble_control.json" to """{"code":0,"data":{"bubble_id":"b1","text_color":"#FF0000"}}"""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ExtCurrentMember.save(main, CurrentMember().apply { id = "me" })
        val db = DatabaseManager.getDatabase()
        // The conversation's user t8 becomes the target_id of the bubble request, and the saved
        // member "me" becomes its member_id.
        db.conversationDao().insert(ConversationEntity().apply { id = "c8"; user = com.mltech.data.message.db.table.MessageMemberEntity().apply { id = "t8" } })
        db.messageDao().insert(MessageEntity().apply {
            // selfMemberId equal to the saved member makes this message mine, so it binds to
            // TextMeViewHolder.
            msgId = "m1"; conversationId = "c8"; msgType = "Text"; selfMemberId = "me"; createdAt = Date(1000); content = """{"content":"你好"}"""
        })
        val rows = openChat(main, "c8")
        val text = rows.findViewHolderForAdapterPosition(0) as message.viewholder.TextMeViewHolder
        assertEquals(android.graphics.Color.RED, text.itemView.findViewById<android.widget.TextView>(R.id.tv_content).currentTextColor)
        assertEquals("member_id=me&target_id=t8", server.requests().single { it.path.endsWith("bubble_control") }.query)
        server.stop()
    }

    @Test
    fun aHomeCardShowsAPlaceholderForEachPictureItHasNotAndTheRealPersonBadgeOnlyWhereAStyleShowsIt() {
        // The police_mark entry keyed by u1 is what lets the card of member u1 show that mark.
        com.yidui.utils.AppConfig.saveV3Configuration(com.yidui.model.config.V3Configuration().apply { police_mark = mapOf("u1" to "1") })
        val server = shared.startBackend(mapOf("v3/members/recommend.json" to
            """[{"id":"u1","member_id":"u1","nickname":"Amy","vip":true,"like_me":true,"conversation_id":"0","online":1}]"""))
        // The member, with a token, is saved before MainActivity is built, so the start opens the
        // home tab instead of the guide that a logged-out start leads to.
        ExtCurrentMember.save(org.robolectric.RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "me"; token = "token" })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = main.supportFragmentManager.findFragmentByTag(router.TabRouter.TAB_HOME)!!
        // The list is the second child of the home fragment's root view; a layout change that
        // moves it breaks this cast.
        val list = (page.requireView() as android.view.ViewGroup).getChildAt(1) as RecyclerView
        assertTrue(shared.waitFor { list.adapter?.itemCount == 1 })
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        // avatar (no url), VIP badge, police mark, like icon, say-hi icon
        for (id in listOf(R.id.ld, R.id.Hb, R.id.Eh, R.id.Nb, R.id.iv_chat_icon)) {
            val image = card.findViewById<android.widget.ImageView>(id)
            // Each image must be shown, have a non-zero laid-out size and a drawable; the id's
            // entry name is the failure message, so a failure names the image.
            assertTrue(card.resources.getResourceEntryName(id), image.isShown && image.width > 0 && image.height > 0 && image.drawable != null)
        }
        val online = card.findViewById<android.widget.TextView>(R.id.lI)
        assertEquals("在线", online.text.toString())
        // A ratio of 4.5:1 against white is the usual minimum contrast for normal-size text, so
        // the online label stays readable against white.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(online.currentTextColor, android.graphics.Color.WHITE) >= 4.5)
        // a member who is not real-person has no badge; the chat-label style shows it for one who is
        assertEquals(android.view.View.GONE, card.findViewById<android.view.View>(R.id.iv_real_person).visibility)
        // Builds a separate list holding one member whose real_person is the given value, under
        // ChatLabelCardStyle, and returns the badge visibility of its only row; the ids become u0
        // and u1.
        val realPerson = { real: Int -> RecyclerView(main).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(main)
            adapter = app.recommend.card.RecommendUserAdapter(main, arrayListOf(com.yidui.ui.home.repository.bean.RecommendUserBean().apply { id = "u$real"; real_person = real }), app.recommend.card.ChatLabelCardStyle)
            measure(0, 0); layout(0, 0, 1080, 1920)
        }.getChildAt(0).findViewById<android.view.View>(R.id.iv_real_person).visibility }
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), listOf(0, 1).map(realPerson))
        server.stop()
    }
}
