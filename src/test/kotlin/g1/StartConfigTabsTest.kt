/*
 * Starts MainActivity under Robolectric with a saved member and a local API server, to check the
 * tab bar, what the configuration reply switches on, and how often a splash shows. started()
 * drains every activity started so far and returns the first one of the given class, so earlier
 * intents are consumed. Each test starts its own server with canned replies, and stop() closes it.
 */
package g1

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.live.PkLiveRoomActivity
import app.message.db.DatabaseManager
import chattype.SayHiEntry
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.feature.splash.page.SplashYiDuiAdvActivity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.pk_live.bean.PkLiveRoom
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.utils.AppConfig
import com.yidui.utils.RoomLauncher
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
import reply.ReplyUnreadProvider
import router.RouterHelper
import router.TabRouter
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import java.io.File

/** The main screen's tab row, and what a logged-in start fetches and stores: the app's configurations, the splash. */
@RunWith(RobolectricTestRunner::class)
class StartConfigTabsTest {

    private val app = RuntimeEnvironment.getApplication()
    private var backend: LocalApiServer? = null

    /**
     * Every test runs logged in as member 1001 with token t.
     */
    @Before
    fun login() {
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "t" })
    }

    @After
    fun stop() {
        backend?.stop()
    }

    /**
     * Each nextStartedActivity call pops one intent, and the sequence ends when none are left;
     * firstOrNull stops at the match, so later intents stay queued.
     */
    private fun started(name: String): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == name }

    @Test
    fun eachTabButtonOpensItsPageAndTheMessageTabShowsItsUnreadCount() {
        backend = startBackend()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<ViewGroup>(R.id.main_tab_bar)
        // Page class names in tab order; each tab's page is also expected to be tagged with that
        // tab's entry in TabRouter.TABS.
        val pages = listOf("HomeFragment", "FindFriendRoomFragment", "FriendsConversationFragment", "YiduiMeFragment2")
        TabRouter.TABS.forEachIndexed { index, tag ->
            tabs.getChildAt(index).performClick()
            // Runs the tab's fragment transaction now, so the container holds the new page before
            // it is checked.
            main.supportFragmentManager.executePendingTransactions()
            assertEquals(pages[index], main.supportFragmentManager.findFragmentById(R.id.a4v)!!.javaClass.simpleName)
            assertEquals(tag, main.supportFragmentManager.findFragmentById(R.id.a4v)!!.tag)
            assertTrue(tabs.getChildAt(index).isSelected)
        }
        // Three unread comments should show up in the message tab's label.
        ReplyUnreadProvider.get()!!.update("comment", 3)
        val message = tabs.getChildAt(TabRouter.getTabIndex(TabRouter.TAB_MESSAGE)) as TextView
        assertTrue(waitFor { message.text.toString() == "消息 3" })
    }

    @Test
    fun theConfigurationReplyTurnsOnThePinEntryAndThePkRoomsFreeRocket() {
        // conversation_set_top_switch turns on the pin entry, and pk_free_gift names gift 77 for
        // the free rocket; the room and gift replies are keyed with their HTTP method.
        backend = startBackend(mapOf(
            "v3/configurations/v3.json" to """{"code":0,"data":{"conversation_set_top_switch":1,"pk_v2_setting":{"pk_free_gift":{"gift_id":77}}}}""",
            "GET/v3/video_room/pk_live/r9.json" to """{"room_id":"r9","mode":"1","member":{"id":"host","member_id":"host"}}""",
            "POST/v3/gift/77.json" to """{"gift":{"gift_id":77,"name":"火箭"}}"""))
        val dao = DatabaseManager.getDatabase().conversationDao()
        // One normal conversation gives the message list a row to long-press.
        dao.insert(ConversationEntity().apply { id = "c0"; conversation_type = SayHiEntry.NORMAL; msg_preview = "hi"; user = MessageMemberEntity().apply { this.id = "m0" } })
        // The intent opens the main screen straight on the message tab.
        val intent = Intent(app, MainActivity::class.java).putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until the configuration is stored, since both the list and the room read it.
        assertTrue(waitFor { AppConfig.getV3Configuration()?.pk_v2_setting != null })

        // The conversation list is the message fragment's second child view.
        val rows = (main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE)!!.requireView() as ViewGroup).getChildAt(1) as ViewGroup
        // Each attempt measures and lays out the list, because its rows appear only after layout.
        assertTrue(waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.childCount > 0 })
        rows.getChildAt(0).performLongClick()
        // The pin button in the long-press popup is visible because of the set-top switch.
        assertEquals(View.VISIBLE, shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.set_top_button).visibility)

        RoomLauncher.launchRoom(main, PkLiveRoom().apply { room_id = "r9"; mode = 1 })
        // The room activity is built from the intent that launchRoom started.
        val room = Robolectric.buildActivity(PkLiveRoomActivity::class.java, started(PkLiveRoomActivity::class.java.name)).setup().get()
        waitFor { room.roomPresenter.currentRoom?.member != null }
        // Finds the free-rocket text anywhere in the room's view tree and taps it.
        room.findViewById<View>(android.R.id.content).views().filterIsInstance<TextView>().first { it.text == "免费火箭" }.performClick()
        // A request to /v3/gift/77 shows that the tap sent the gift the configuration named.
        assertTrue(waitFor { backend!!.requests().any { it.path == "/v3/gift/77" } })
    }

    /**
     * Flattens a view tree depth-first, with each view placed before its children.
     */
    private fun View.views(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views() } } ?: emptyList())

    @Test
    fun aSplashWithALimitOfTwoShowsTwiceADayWithItsImage() {
        // An 8x8 PNG on disk gives the splash reply a real image path.
        val picture = File.createTempFile("splash", ".png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // count 2 is the splash's daily limit.
        backend = startBackend(mapOf("v3/configurations/splash.json" to """{"code":0,"data":{"image":"${picture.path}","count":2}}"""))
        // The first start already shows the splash it fetches; the third finds today's two used.
        val shown = (1..3).map {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            var splash: Intent? = null
            // On a start that shows no splash, waitFor gives up and splash stays null.
            waitFor { splash = started(SplashYiDuiAdvActivity::class.java.name); splash != null }
            // Yields null when no splash activity was started.
            splash?.let { Robolectric.buildActivity(SplashYiDuiAdvActivity::class.java, it).setup().get() }
        }
        // The first two starts show the splash and the third does not.
        assertEquals(listOf(true, true, false), shown.map { it != null })
        val image = shown.first()!!.findViewById<ImageView>(R.id.splash_image)
        // Waits until the splash's image view holds a bitmap loaded from the file.
        assertTrue(waitFor { image.drawable is BitmapDrawable })
    }
}
