/*
 * Checks that the main screen's message tab lists the conversations kept in the local database,
 * and that a conversation deep link opens the chat screen. A @Before hook saves a logged-in member
 * before every test. The list test builds MainActivity in steps, so that it can replace the stored
 * rows after create and before start. The link test hands a URI to SchemaRouter and reads the
 * intent that Robolectric recorded.
 */
package g2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.message.db.DatabaseManager
import app.schema.SchemaRouter
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.message.MessageUI
import com.yidui.ui.message.fragment.FriendsConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import me.yidui.R
import router.RouterHelper
import router.TabRouter

/** The message tab of the main screen lists the stored conversations; a deep link opens one. */
@RunWith(RobolectricTestRunner::class)
class MessageTabTest {

    /** The main screen keeps only a logged-in member. */
    @Before
    fun login() {
        // Runs before each test, so MainActivity always starts with a member that has an id and a
        // token.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "1001"; token = "token" })
    }
    @Test
    fun theMessageTabListsTheStoredConversations() {
        // The extra carries the message tab's index, so the main screen opens on that tab.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        // Only create() runs here. The database rows are replaced before start and resume, and the
        // test then expects exactly the inserted row.
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        val dao = DatabaseManager.getDatabase().conversationDao()
        // Every existing conversation is deleted by id, so leftovers from other tests cannot raise
        // the expected count of 1.
        dao.getAll().forEach { dao.delete(it.id) }
        dao.insert(ConversationEntity().apply {
            id = "c1"
            conversation_type = chattype.SayHiEntry.NORMAL
            msg_preview = "hello"
            // The member's nick_name Lin is the text the first row is later expected to show.
            user = MessageMemberEntity().apply { id = "m1"; nick_name = "Lin" }
        })
        controller.start().resume().visible()
        // Idling the main looper runs the work that the lifecycle calls posted, such as loading
        // and binding the list.
        shadowOf(Looper.getMainLooper()).idle()
        val page = controller.get().supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE) as FriendsConversationFragment
        assertEquals(1, page.conversationAdapter.itemCount)
        // Child 1 of the fragment's root view is taken to be the conversation list, the same
        // position that MessageSubListsTest relies on.
        val list = (page.requireView() as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The nickname is read from the row's view with id Ya0.
        assertEquals("Lin", list.getChildAt(0).findViewById<TextView>(R.id.Ya0).text.toString())
    }

    @Test
    fun theConversationDeepLinkOpensTheChat() {
        // A fully set-up main screen comes first, so the router has a running app to dispatch
        // from.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        SchemaRouter.dispatch(Uri.parse("yidui://me.yidui/conversation?conversation_id=c9"))
        // nextStartedActivity pops the intent the dispatch recorded; it is null if nothing was
        // started, and the safe calls below then fail the asserts.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MessageUI::class.java.name, started.component?.className)
        // The conversation_id query parameter, c9, is expected to reach the chat screen as a
        // string extra of the same name.
        assertEquals("c9", started.getStringExtra("conversation_id"))
    }
}
