/*
 * Drives the one-to-one video call screen from the two places a member starts it, against a local
 * backend whose canned replies are registered in start(). The helper call() checks the started
 * intent and waits for the stored configuration. It then builds the call screen and advances the
 * main looper in 100 ms steps until the given check holds. The first test enters through the
 * message tab's conversation row and checks the joined channel, chat room, labels and effect list.
 * The second enters through a chat message and checks the order and parameters of the room
 * requests.
 */
package g5

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.im.ImManager
import app.live.route.JumpUtils
import app.message.db.DatabaseManager
import com.mltech.core.im.common.bean.ImChatRoomInfo
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.MessageUI
import com.yidui.ui.message.fragment.FriendsConversationFragment
import com.yidui.utils.AppConfig
import conversation.SayHiEntry
import me.yidui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouterHelper
import router.TabRouter
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import java.time.Duration
import java.util.Date

/** The 1v1 call as a member starts it: the message tab's 1v1 row, a chat's video icon. */
@RunWith(RobolectricTestRunner::class)
class MelveRenEntryTest {
    /**
     * The Robolectric application, used for the member save, the intent builders and the lookup of
     * started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created in start() and stopped in stop(); its requests() log is what both tests inspect for
     * paths and queries.
     */
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        // The room info names room r1, chat room cr1 and channel ch1, which the first test
        // expects. The match start returns unique_id u7, which the second test expects on the
        // later room polls.
        server = startBackend(mapOf(
            "v3/video_room/love_room/info.json" to """{"room_id":"r1","live_id":"L1","chat_room_id":"cr1","channel_id":"ch1","mode":99,
                "member":{"id":"me","income_payment":2},"target":{"id":"t7"},"live_members":[{"id":"me"},{"id":"t7"}]}""",
            "v3/video/beauty_effect/info.json" to """{"code":0,"data":{"hit":true,"list":[{"gift_id":7,"title":"glow","unlocked":true}]}}""",
            "v3/friendships/config.json" to """{"settings":[{"rights_key":"video_1v1","level":2}]}""",
            "v3/conversations/c7/read_receipt.json" to """{"target_id":"t7","intimacy_level":3}""",
            "v3/video_room/love_room/match/start.json" to """{"unique_id":"u7","timeout":30}""",
            // the start stores the backend's configuration: matching asks for the room every 100 ms
            "v3/configurations/v3.json" to """{"code":0,"data":{"room_1v1_income_config":{"matching_check_room_status_interval":100}}}""",
        ))
        // The saved member has id me, the same id as the member and the first live_members entry
        // in the room info reply.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me"; member_id = "100"; token = "token" })
    }

    @After
    fun stop() = server.stop()

    /** Starts the call screen [started] opens and lets its matching poll run until [check] holds. */
    private fun call(started: Intent, check: (MelveRenActivity) -> Boolean): MelveRenActivity {
        // A started intent that names any other screen fails here, before an activity is built.
        assertEquals(MelveRenActivity::class.java.name, started.component?.className)
        // The call screen is built only after the configuration reply has been stored, so the
        // interval of 100 set there is already present when matching starts.
        assertTrue(waitFor { AppConfig.getConfiguration() != null })
        val call = Robolectric.buildActivity(MelveRenActivity::class.java, started).setup().get()
        // Each round idles the main looper for 100 ms of virtual time, one configured poll
        // interval, so work scheduled in that window runs before check is evaluated.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); check(call) })
        return call
    }

    @Test
    fun theOneToOneRowOpensTheCallWhichJoinsYourRoomsChatRoomAndChannelAndShowsIt() {
        val dao = DatabaseManager.getDatabase().conversationDao()
        // Deleting every stored conversation leaves the inserted 1v1 row as the only one, which
        // makes child 0 of the list that row.
        dao.getAll().forEach { dao.delete(it.id) }
        dao.insert(ConversationEntity().apply {
            id = "1v1"; conversation_type = SayHiEntry.LOVING_1v1; user = MessageMemberEntity().apply { id = "m1" }
        })
        // Opens the main screen directly on the message tab by passing that tab's index.
        val intent = Intent(app, MainActivity::class.java).putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val tab = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE) as FriendsConversationFragment
        // The list is child 1 of the tab's root view. The measure and layout at 1080x1920 make it
        // create its row views before getChildAt(0) is read.
        val rows = ((tab.requireView() as ViewGroup).getChildAt(1) as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        rows.getChildAt(0).performClick()

        // The check passes once the view model holds channel ch1, the channel_id from the room
        // info reply.
        val call = call(shadowOf(app).nextStartedActivity) { it.viewModel.getRtcChannelName() == "ch1" }
        // The room info request must carry room_id=100 in its query; a missing query counts as
        // empty and fails.
        assertTrue(server.requests().any { it.path == "/v3/video_room/love_room/info" && "room_id=100" in it.query.orEmpty() })
        var members = 0
        // The callback copies the online count on success; a failure leaves members at 0, so the
        // wait below keeps asking.
        val info = object : app.callback.Callback<ImChatRoomInfo> {
            override fun onFailed(code: Int) {}
            override fun onSuccess(param: ImChatRoomInfo) { members = param.onlineUserCount }
        }
        // Each round fetches chat room cr1 again until exactly one online member is reported.
        assertTrue(waitFor { ImManager.getImApiRepo().fetchChatRoomInfo("cr1", info); members == 1 })
        // The stage label must include the room id r1 from the room info reply.
        assertTrue(waitFor { call.findViewById<TextView>(R.id.melveren_stage).text == "视频通话 · 房间 r1" })
        // The duration label still reads zero, so it is checked once without waiting.
        assertEquals("通话时长 00:00", call.findViewById<TextView>(R.id.melveren_duration).text.toString())
        val effects = call.findViewById<LinearLayout>(R.id.melveren_effects)
        // Two entries are expected: one leading entry marked with ✓, followed by glow, the single
        // unlocked item in the beauty effect reply.
        assertTrue(waitFor { effects.childCount == 2 })
        assertEquals(listOf("无 ✓", "glow"), (0 until 2).map { (effects.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aChatsVideoIconRingsItsMemberOnceTheReadReceiptBringsALevelThatMeetsTheRule() {
        val db = DatabaseManager.getDatabase()
        // Conversation c7 with member t7 is the conversation the read_receipt reply is served for.
        db.conversationDao().insert(ConversationEntity().apply { id = "c7"; user = MessageMemberEntity().apply { id = "t7" } })
        db.messageDao().insert(MessageEntity().apply {
            // The single message of c7 carries show_type 5 in its content JSON; its tv_content is
            // what the test clicks.
            msgId = "1"; conversationId = "c7"; msgType = "Text"; selfMemberId = "me"; content = """{"content":"视频","show_type":5}"""; createdAt = Date(1000)
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The call must report true; the chat screen is then built from the intent recorded as
        // started.
        assertTrue(JumpUtils.gotoConversation("c7", false))
        val chat = Robolectric.buildActivity(MessageUI::class.java, shadowOf(main.application).nextStartedActivity).setup().get()
        lateinit var rows: RecyclerView
        // Waits until the one inserted message is in the adapter and the friendship rule has been
        // requested, so the click happens after both are in place.
        assertTrue(waitFor {
            rows = chat.findViewById<ViewGroup>(R.id.sharedb_container).getChildAt(0) as RecyclerView
            rows.adapter!!.itemCount == 1 && server.requests().any { it.path.endsWith("friendships/config") }
        })
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Idling after the forced layout lets the view holder for position 0 be bound before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        // The read receipt gives intimacy_level 3 and the video_1v1 rule asks for level 2; since 3
        // ≥ 2, the click is expected to start the call screen for t7.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_content).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("t7", started.getStringExtra(MelveRenActivity.EXTRA_TARGET_ID))
        // Requests sent before this point belong to the chat screen and are dropped from the
        // checks below.
        val before = server.requests().size
        // The check passes as soon as the first room info poll has reached the server.
        call(started) { server.requests().any { it.path.endsWith("love_room/info") } }
        // the call screen rings t7 first, then polls with the match's unique_id (the chat's own requests aside)
        val requests = server.requests().drop(before).filter { it.path.startsWith("/v3/video_room/") }
        // The first video_room request after the click must be the match start.
        assertEquals("/v3/video_room/love_room/match/start", requests.first().path)
        assertTrue(listOf("target_id=t7", "mode=video").all { it in requests.first().query })
        // Every later room info poll must carry unique_id=u7, the id returned by the match start
        // reply.
        assertTrue(requests.filter { it.path.endsWith("love_room/info") }.all { "unique_id=u7" in it.query })
    }
}
