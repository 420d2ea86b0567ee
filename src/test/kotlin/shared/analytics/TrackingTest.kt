/*
 * Checks that tracked events carry the screen resumed last and reach the app's log file. A click
 * tracked after two screens are set up must name the later screen as its page and the earlier one
 * as the refer page. A path event and that click must then both appear as lines in the log.
 */
package shared.analytics

import analytics.AnalyticsService
import app.common.track.SensorsTracker
import com.yidui.ui.message.MessageDialogUI
import com.yidui.ui.message.MessageUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Tracking as the screens report it: each event carries its page and goes to the log. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    @Test
    fun eventsCarryTheResumedPageAndReachTheLogFile() {
        Robolectric.buildActivity(MessageUI::class.java).setup()
        Robolectric.buildActivity(MessageDialogUI::class.java).setup()
        SensorsTracker.trackClick("消息", "send")
        // This reads from stat.AnalyticsService, a different class from the imported
        // analytics.AnalyticsService that tracks the path event below.
        val click = stat.AnalyticsService.recentEvents.last()
        assertEquals("AppClickEvent" to "MessageDialogUI", click.name to click.properties["\$page"])
        assertEquals("MessageUI", SensorsTracker.getReferPage())

        AnalyticsService.track("/feature/chat/send") { put("count", 2) }
        val log = File(RuntimeEnvironment.getApplication().filesDir, "service/logger/app.log").readText()
        assertTrue(log.contains("[info] [ml_base_log] /feature/chat/send, attrs = count=2"))
        assertTrue(log.contains("track :: AppClickEvent"))
    }
}
