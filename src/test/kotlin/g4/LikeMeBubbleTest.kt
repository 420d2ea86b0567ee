/*
 * Drives the main screen's like-me bubble only through the conversation table: each sayHello call
 * writes the say_hello row with a new unread count. The screen's reaction is observed two ways, as
 * EventBus events caught by onBubble and as the bubble view's visibility and text. The
 * configuration saved first sets sessionCount to 1, so across all the rises only one bubble event
 * is expected.
 */
package g4

import android.view.View
import android.widget.TextView
import app.message.db.DatabaseManager
import com.mltech.data.message.db.table.ConversationEntity
import com.yidui.model.config.ConfigurationModel
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.message.SayHiCardListActivity
import com.yidui.ui.message.event.EventLikeMeBubble
import com.yidui.utils.PrefUtils
import me.yidui.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.waitFor

/**
 * The main screen watches the say-hello unread count and shows the "like me" bubble, a prompt that
 * carries no count, when it rises, up to the session's limit; a tap opens the like-me list.
 */
@RunWith(RobolectricTestRunner::class)
class LikeMeBubbleTest {
    /**
     * Holds the conversation id of every bubble event this test object receives while it is
     * registered.
     */
    private val posted = ArrayList<String?>()

    @Subscribe
    fun onBubble(event: EventLikeMeBubble) { posted.add(event.conversationId) }

    /**
     * Writes the same say_hello row each time with first_level set, so the count the screen sees
     * is the last one written.
     */
    private fun sayHello(unread: Int) = DatabaseManager.getDatabase().conversationDao()
        .insert(ConversationEntity().apply { id = "say_hello"; first_level = true; unreadCount = unread })

    @Test
    fun aRisingSayHelloCountShowsTheBubbleUpToTheSessionLimitAndItsTapOpensTheLikeMeList() {
        val app = RuntimeEnvironment.getApplication()
        PrefUtils.putJson(app, PrefUtils.KEY_CONFIGURATION, ConfigurationModel().apply {
            like_me_opt = ConfigurationModel.LikeMeOpt().apply { opt = 1; sessionCount = 1 }
        })
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "token" })
        // A zero count stored before the screen starts is the baseline that the rises are measured
        // from.
        sayHello(0)
        // Registered before the screen is built, so the first bubble event cannot be missed.
        EventBus.getDefault().register(this)
        val bubble = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<TextView>(R.id.main_like_me_bubble)
        sayHello(1)
        assertTrue(waitFor { bubble.visibility == View.VISIBLE })
        sayHello(2)
        sayHello(3)
        // Counts 1, 2 and 3 are three rises, but with sessionCount 1 only the first produces an
        // event.
        assertEquals(listOf<String?>("say_hello"), posted)
        assertEquals("喜欢我", bubble.text.toString()) // no number left behind by the rise
        bubble.performClick()
        assertEquals(View.GONE, bubble.visibility)
        // generateSequence drains the queue of started activities, and last() keeps the newest
        // start, the one made by the tap.
        val list = generateSequence { shadowOf(app).nextStartedActivity }.last()
        assertEquals(SayHiCardListActivity::class.java.name, list.component?.className)
        assertEquals("say_hello", list.getStringExtra("conversation_id"))
        sayHello(4) // rises again, but the session's one bubble was shown
        // The check never holds, so waitFor spends its whole wait; this gives a late bubble time
        // to appear before the counts below are checked.
        waitFor { false }
        assertEquals(1, posted.size)
        assertEquals(View.GONE, bubble.visibility)
        EventBus.getDefault().unregister(this)
    }
}
