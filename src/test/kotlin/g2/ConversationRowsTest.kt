/*
 * Tests how the unknown-type conversation row binds a row bean and how the top live adapter groups
 * live members. Global singletons for the app context, review mode and unread style are reset
 * before each test, because the rows read them. Rows are updated once in full, and once with a
 * field-name payload that rebinds only the named field.
 */
package g2

import adapter.ConversationTopLiveAdapter
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation2.ConversationUnknownHolder
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.message.bean.ConversationTopLiveBean
import com.yidui.ui.message.bean.ConversationUIBean
import com.yidui.ui.message.bean.MemberUiBean
import com.yidui.ui.message.bean.PreviewBean
import com.yidui.utils.ChannelReview
import config.ConfigHolder
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationUnknowBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Builds a conversation row bean: only the fields a test names differ from an empty row. */
fun row(id: String, type: Int = 1, unread: Int = 0, name: String = "n$id", preview: String = "p$id", date: String = "d") =
    ConversationUIBean(
        id, type, null, null, null, name, PreviewBean(preview, preview), unread, date, 0, 0, 0, null, null,
        false, false, true, null, null, null,
        MemberUiBean("m$id", name, false, null, 0, null, false, null, 0, null, 0, 20, "city", "loc"),
        null, null, null, null, null, null, null, null, null, null, 0, null, null, 0L, null, 0, 0,
    )

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConversationRowsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // These three singletons outlive a test, so each one starts from the same known values.
        AppContextHolder.set(app)
        ChannelReview.setReviewing(false)
        ConfigHolder.instance.isNewUnreadStyle = false
    }

    // Inflating against a FrameLayout parent without attaching gives the row its layout params, as
    // a real list would.
    private fun holder() = ConversationUnknownHolder(UiLayoutItemConversationUnknowBinding.inflate(LayoutInflater.from(app), FrameLayout(app), false))

    private fun text(h: ConversationUnknownHolder, id: Int) = h.itemView.findViewById<TextView>(id)

    @Test
    fun aRowShowsNamePreviewDateAndACappedUnreadCount() {
        val h = holder()
        // An unread count of 150 is shown as "99+".
        h.update(row("1", unread = 150), null)
        assertEquals(listOf("n1", "p1", "d", "99+"), listOf(R.id.Ya0, R.id.vc0, R.id.J50, R.id.Kg0).map { text(h, it).text.toString() })
        // The payload lists only "mUnreadCount", so only the badge is rebound. The name "x" in the
        // new bean never reaches the view.
        h.update(row("1", unread = 7, name = "x"), listOf(listOf("mUnreadCount")))
        assertEquals("7", text(h, R.id.Kg0).text.toString())
        assertEquals("n1 was kept: only the named field is rebound", "n1", text(h, R.id.Ya0).text.toString())
    }

    @Test
    fun unreadBadgeFollowsTheStyleAndHidesWhileUnderReview() {
        val h = holder()
        // With the new unread style, the Kg0 badge hides and Lg0 shows instead.
        ConfigHolder.instance.isNewUnreadStyle = true
        h.update(row("1", unread = 3), null)
        assertEquals(listOf(android.view.View.GONE, android.view.View.VISIBLE), listOf(R.id.Kg0, R.id.Lg0).map { text(h, it).visibility })
        // In review mode both badges and the J50 date view are hidden, even though the row still
        // has 3 unread.
        ChannelReview.setReviewing(true)
        h.update(row("1", unread = 3), null)
        assertEquals(listOf(android.view.View.GONE, android.view.View.GONE, android.view.View.GONE), listOf(R.id.Kg0, R.id.Lg0, R.id.J50).map { text(h, it).visibility })
    }

    @Test
    fun liveStripShowsOneRowAndDropsAMemberOnLongPress() {
        val adapter = ConversationTopLiveAdapter()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        val items = listOf("a", "b").map { id -> ConversationTopLiveBean().apply { member = V2Member().apply { member_id = id; nickname = id } } }
        // Two live members collapse into one row, whose text counts them: "等2人正在直播".
        adapter.updateItems(items)
        // measure(0, 0) passes UNSPECIFIED specs; the layout pass creates and binds the row.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(1, adapter.itemCount)
        val row = list.getChildAt(0)
        assertEquals("等2人正在直播", row.findViewById<TextView>(R.id.vc0).text.toString())
        // A long press drops one member, so the remaining row loses the count. A second long press
        // removes the last one and empties the adapter.
        row.performLongClick()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("正在直播", list.getChildAt(0).findViewById<TextView>(R.id.vc0).text.toString())
        list.getChildAt(0).performLongClick()
        assertEquals(0, adapter.itemCount)
    }
}
