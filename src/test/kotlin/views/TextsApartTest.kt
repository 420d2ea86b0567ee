/*
 * Lays out a home recommendation card and a message row 1080 pixels wide. It checks that the
 * expected texts are shown and that no two visible texts overlap. texts walks the view tree,
 * adding each parent's offset so every rectangle is in the root's coordinates, and assertApart
 * compares every pair. The message row comes from MainActivity opened on the message tab, after a
 * member is saved, a backend is started and a conversation is stored.
 */
package views

import android.content.Intent
import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.message.db.DatabaseManager
import app.recommend.card.RecommendUserAdapter
import chattype.SayHiEntry
import com.mltech.data.message.db.table.ConversationEntity
import com.mltech.data.message.db.table.MessageMemberEntity
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.home.repository.bean.RecommendUserBean
import com.yidui.ui.me.bean.CurrentMember
import me.yidui.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import router.RouterHelper
import router.TabRouter
import shared.startBackend
import shared.waitFor

/** Cards and rows lay their texts out apart, not all at the top left corner. */
@RunWith(RobolectricTestRunner::class)
class TextsApartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * An EXACTLY spec makes measure give the view the stated size, whatever its layout params ask.
     */
    private val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }

    /** The shown, non-empty texts under [root] with their bounds in [root]'s coordinates. */
    private fun texts(root: View, v: View = root, x: Int = 0, y: Int = 0, out: MutableMap<String, Rect> = linkedMapOf()): Map<String, Rect> {
        // A hidden or gone view is skipped together with its whole subtree.
        if (v.visibility != View.VISIBLE) return out
        // Texts are keyed by their string, so two views with the same text keep only the later
        // rectangle. Views not laid out yet (width 0) are left out.
        if (v is TextView && v.text.isNotEmpty() && v.width > 0) out[v.text.toString()] = Rect(x, y, x + v.width, y + v.height)
        // A child's left and top are relative to its parent, so adding them to the parent's offset
        // works like this: a view at left 16 inside a parent at x 32 gets x 48.
        if (v is ViewGroup) for (i in 0 until v.childCount) v.getChildAt(i).let { texts(root, it, x + it.left, y + it.top, out) }
        return out
    }

    private fun assertApart(root: View, vararg expected: String) {
        val shown = texts(root)
        assertTrue(shown.keys.toString(), shown.keys.containsAll(expected.toList()))
        val rects = shown.entries.toList()
        // Rect.intersects is false for rectangles that only share an edge, so texts that merely
        // touch still pass.
        for (a in rects.indices) for (b in a + 1 until rects.size)
            assertTrue("${rects[a]} / ${rects[b]}", !Rect.intersects(rects[a].value, rects[b].value))
    }

    @Test
    fun aHomeCardShowsNameMonologueAndSayHiApart() {
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val member = RecommendUserBean().apply { id = "u1"; nickname = "Amy"; monologue = "Likes hiking"; conversation_id = "0" }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RecommendUserAdapter(context, arrayListOf(member))
        }
        // Nothing attaches the list to a window, so it is measured and laid out by hand, and only
        // then does its first child exist.
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        assertApart(list.getChildAt(0), "Amy", "Likes hiking", "打招呼")
    }

    @Test
    fun aMessageRowShowsNameAgePlaceAndUnreadApart() {
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "token" })
        startBackend()
        val intent = Intent(app, MainActivity::class.java).putExtra(RouterHelper.EXTRA_TAB_INDEX, TabRouter.getTabIndex(TabRouter.TAB_MESSAGE))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The conversation is stored after create but before start and resume, so the message page
        // must pick it up from the database when it shows.
        DatabaseManager.getDatabase().conversationDao().insert(ConversationEntity().apply {
            id = "c0"; conversation_type = SayHiEntry.NORMAL; msg_preview = "hello there"; unreadCount = 2
            user = MessageMemberEntity().apply { id = "m0"; nick_name = "Ann"; age = 25; city = "Hangzhou" }
        })
        controller.start().resume().visible()
        val page = controller.get().supportFragmentManager.findFragmentByTag(TabRouter.TAB_MESSAGE)!!
        val rows = (page.requireView() as ViewGroup).getChildAt(1) as RecyclerView
        // Each try measures and lays out the rows again, because nothing else lays out the list
        // for the test while the rows arrive.
        assertTrue(waitFor {
            rows.measure(exactly(1080), exactly(4000)); rows.layout(0, 0, 1080, 4000)
            rows.childCount > 0
        })
        assertApart(rows.getChildAt(0), "Ann", "[25岁·Han...]", "2")
    }
}
