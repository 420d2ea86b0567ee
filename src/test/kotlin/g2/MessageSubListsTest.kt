/*
 * Drives the message tab's special entry rows end to end and checks the lists they open.
 * tapEntryRow prepares the tab: it saves a logged-in member, leaves exactly one stored
 * conversation of the wanted entry type, and lays out the tab's list. It then taps the first row
 * and builds the activity that the tap asked to start. Each test starts the shared local backend
 * with canned replies before tapping, so the opened screen loads its data from it. Each test then
 * reads the laid-out rows and stops the backend.
 */
package g2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailPanelBinding
import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.activity.CallRecordActivity
import com.yidui.ui.message.fragment.FriendsConversationFragment
import com.yidui.ui.message.fragment.NearbyCardUI
import conversation.SayHiEntry
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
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

/** The message tab's entry rows open their lists: the call records and the nearby cards. */
@RunWith(RobolectricTestRunner::class)
class MessageSubListsTest {
    /**
     * The Robolectric application shared by the helpers and tests; it serves as the context for
     * saving the member, building intents and reading started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * A RecyclerView creates no child views until it is measured and laid out. measure(0, 0)
     * passes an unspecified spec of size 0, and layout then gives it a 1080 by 1920 box, so
     * getChildAt(0) returns the first row. The cast throws ClassCastException if the view is not a
     * RecyclerView.
     */
    private fun laidOut(view: View) = (view as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    /** Opens the message tab holding one entry row of [type] (with member m1), taps it and starts what it opens. */
    private fun tapEntryRow(type: SayHiEntry): Activity {
        // The main screen is built only after a member with an id and token is saved, so it opens
        // logged in.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "token" })
        val dao = DatabaseManager.getDatabase().conversationDao()
        // Every stored conversation is deleted first, so the tab lists only the single row
        // inserted next, and tapping child 0 always hits it.
        dao.getAll().forEach { dao.delete(it.id) }
        // The row's id is the entry type's value and its type is the entry type itself; member m1
        // is what the call-record test later expects in the tab's live-status request.
        dao.insert(ConversationEntity().apply { id = type.value; conversation_type = type; user = MessageMemberEntity().apply { id = "m1" } })
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        // setup() takes MainActivity through create, start, resume and visible, with the intent's
        // tab index selecting the message tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The tab fragment is found by the same tag the router uses for the message tab; the cast
        // fails if another fragment holds that tag.
        val tab = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE) as FriendsConversationFragment
        // Child 1 of the fragment's root is taken as the conversation list, and its child 0 is the
        // one entry row.
        laidOut((tab.requireView() as ViewGroup).getChildAt(1)).getChildAt(0).performClick()
        // Robolectric records the click's startActivity call but does not launch it;
        // nextStartedActivity pops that intent, and it is null if the tap started nothing.
        val started = shadowOf(app).nextStartedActivity
        // Class.forName returns Class<*>, so casting it to Class<Activity> is unchecked. The
        // started intent is passed along so the new screen sees the same extras.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup().get()
    }

    @Test
    fun theCallRecordRowListsTheRecordsWithAgeAndPlace() {
        // The reply holds one record: member m2, Lin, aged 25 at Xi'an. The test expects its age
        // and location to be joined as "25 | Xi'an" on one label.
        val backend = startBackend(mapOf("v3/chats/call_records.json" to
            """{"code":0,"data":{"list":[{"member":{"id":"m2","nickname":"Lin","age":25,"location":"Xi'an"},"created_at":"06-01"}]}}"""))
        // The video-blind-date entry row is expected to open CallRecordActivity; the cast fails
        // with ClassCastException on any other screen.
        val records = tapEntryRow(SayHiEntry.VIDEO_BLIND_DATE) as CallRecordActivity
        // Records load asynchronously from the backend, so waitFor polls until the list is filled.
        // assertTrue fails if waitFor gives up.
        assertTrue(waitFor { records.records.isNotEmpty() })
        // The first view under android.R.id.content is taken as the records list, and its first
        // laid-out row is bound with DetailPanelBinding to reach its text views.
        val row = DetailPanelBinding.bind(laidOut(records.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).getChildAt(0))
        // The three fields are compared as strings, so the CharSequence spans on the TextViews do
        // not affect the result.
        assertEquals(listOf("Lin", "25 | Xi'an", "06-01"), listOf(row.moreText.text, row.labelText.text, row.firstText.text).map { it.toString() })
        // The tab also asked the backend which of its listed members are live.
        assertTrue(backend.requests().any { it.path == "/v3/live/user_status_list_new" && it.body.contains("m1") })
        backend.stop()
    }

    @Test
    fun theNearbyRowShowsLiveOnlineAndPlainCardsOrTheEmptyState() {
        // Three cards of different kinds: a is live with a room, b is only online, and c is plain
        // with age 25 and distance 2500. The test expects these to show the live background, the
        // online icon and "25岁 · 2km" respectively.
        val backend = startBackend(mapOf("v3/members/nearby_new.json" to """{"code":0,"data":[
            {"id":"a","label":"L","live_status":{"is_live":true,"room_id":"9"}},
            {"id":"b","label":"O","online":1},
            {"id":"c","age":25,"distance":2500}]}"""))
        val screen = tapEntryRow(SayHiEntry.NEARBY) as FragmentActivity
        // single() requires exactly one NearbyCardUI among the screen's fragments.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<NearbyCardUI>().single()
        // itemCount reaching 3 means every card in the reply was parsed and none was dropped.
        assertTrue(waitFor { page.cards.itemCount == 3 })
        val cards = laidOut(page.requireView())
        assertNotNull(cards.getChildAt(0).findViewById(R.id.status_bg))
        assertNotNull(cards.getChildAt(1).findViewById(R.id.icon))
        assertEquals("25岁 · 2km", cards.getChildAt(2).findViewById<TextView>(R.id.age_distance).text.toString())
        // An empty list switches the page to its empty state: the cards adapter holds 0 items and
        // the empty adapter holds its 1 placeholder.
        page.show(emptyList())
        assertEquals(listOf(0, 1), listOf(page.cards.itemCount, page.empty.itemCount))
        backend.stop()
    }
}
