/*
 * Opens MainActivity on the message tab against a stub backend that serves two pages of
 * be_followed, each reporting count 2 with one member. A seeded conversation of type
 * SayHiEntry.BE_LIKED_LIST gives the tab's list a row to click. The test builds whatever activity
 * that click started, finds its single SayHiListFragment, and lays its list out until the backend
 * has seen a request for page=3. Both pages' nicknames must then be the list's rows, in page
 * order.
 */
package g4

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.message.SayHiListFragment
import com.yidui.ui.message.fragment.FriendsConversationFragment
import conversation.SayHiEntry
import me.yidui.R
import org.junit.Assert.assertEquals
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

/** The message tab's "liked me" row opens the list of members who followed me, read from the backend page by page. */
@RunWith(RobolectricTestRunner::class)
class FollowListTest {

    /**
     * Casts a view to RecyclerView; callers pass views they expect to be lists.
     */
    private fun rows(view: android.view.View) = view as RecyclerView

    @Test
    fun theLikedMeRowOpensThePeopleWhoFollowedMe() {
        val backend = startBackend(mapOf(
            "v3/members/be_followed@page=1.json" to """{"list":[{"member":{"nickname":"Lin"},"last_msg":"hi"}],"count":2}""",
            "v3/members/be_followed@page=2.json" to """{"list":[{"member":{"nickname":"Mei"},"last_msg":"yo"}],"count":2}""",
        ))
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "token" })
        DatabaseManager.getDatabase().conversationDao()
            .insert(ConversationEntity().apply { id = "liked"; conversation_type = SayHiEntry.BE_LIKED_LIST })
        val intent = Intent(app, MainActivity::class.java)
            .putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val tab = main.supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE) as FriendsConversationFragment
        // The list is taken as the second child of the tab fragment's root view.
        val rows = rows((tab.requireView() as ViewGroup).getChildAt(1))
        // Laying out creates row views, so getChildAt(0) is the first row.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.getChildAt(0).performClick()

        val started = shadowOf(app).nextStartedActivity
        // The class is loaded by name from the started intent, and the cast lets buildActivity
        // accept it.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started)
            .setup().get() as FragmentActivity
        // single() fails unless exactly one SayHiListFragment is attached.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<SayHiListFragment>().single()
        val list = rows(page.requireView())
        // Each round lays the list out again so new rows are bound and further pages can be asked
        // for; a page=3 request shows the list went on past both served pages.
        assertTrue(waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); backend.requests().any { it.query == "page=3" } })
        // One more round, whose block is true at once, lays out the rows from the last response;
        // its result is not checked.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 1920); true }
        assertEquals(listOf("Lin", "Mei"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nickname).text.toString() })
    }
}
