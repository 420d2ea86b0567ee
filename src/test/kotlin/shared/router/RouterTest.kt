/*
 * Opens a conversation through JumpUtils and checks the intent it starts, then builds MessageUI
 * from that intent to see the id shown. Last, it checks that RouterNavigator refuses a path that
 * was never registered. Started intents are read from the shadow application's queue.
 */
package shared.router

import android.content.Intent
import android.widget.TextView
import app.live.route.JumpUtils
import app.router.RouterNavigator
import com.yidui.ui.message.MessageUI
import me.yidui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Paths the app opens through RouterNavigator, registered when Koin starts. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun aConversationPathOpensItsScreenWithTheParams() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(JumpUtils.gotoConversation("c42", false, title = "小红"))
        val intent = app.nextStartedActivity
        assertEquals(MessageUI::class.java.name, intent.component!!.className)
        assertEquals("小红", intent.getStringExtra("title"))
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val screen = Robolectric.buildActivity(MessageUI::class.java, intent).setup().get()
        // The conversation id c42 passed to gotoConversation must reach the screen and show in its
        // sharedb_info view.
        assertEquals("c42", screen.findViewById<TextView>(R.id.sharedb_info).text.toString())

        assertFalse(RouterNavigator.open("/no/such/page", "id" to 1))
        // An unknown path gives false and must start nothing, so the queue is empty afterwards.
        assertNull(app.nextStartedActivity)
    }
}
