/*
 * Drives the 1v1 call screen, MelveRenActivity, under Robolectric, with LoveCallFloatViewManager
 * holding the float window state and destroyed after each test. Leaving the screen through pause
 * and stop hands the call to the float only when overlay drawing is allowed. A RefuseCallEvent
 * posted on the event bus then closes the float and shows a toast. The polling test shortens the
 * room status interval through the V3 configuration and advances the main looper past it.
 */
package g7

import android.content.Intent
import app.melveren.LoveCallFloatViewManager
import callevent.RefuseCallEvent
import com.yidui.event.EventBusManager
import com.yidui.ui.live.love_video.MelveRenActivity
import org.junit.After
import android.net.Uri
import android.os.Looper
import com.yidui.model.config.V3Configuration
import com.yidui.utils.AppConfig
import json.JsonParser
import org.robolectric.Shadows.shadowOf
import shared.startBackend
import shared.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The 1v1 call screen polls for its room while matching; leaving it keeps the call in a float window; a refusal ends it. */
@RunWith(RobolectricTestRunner::class)
class CallFloatTest {

    /**
     * Every call screen targets 42 with unique id u-1, which the float bean and the poll query are
     * checked against.
     */
    private fun callScreen() = Robolectric.buildActivity(
        MelveRenActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MelveRenActivity::class.java)
            .putExtra(MelveRenActivity.EXTRA_TARGET_ID, "42")
            .putExtra(MelveRenActivity.EXTRA_UNIQUE_ID, "u-1")
    ).setup()

    /**
     * The float manager keeps its state across tests, so it is reset after each one.
     */
    @After
    fun tearDown() = LoveCallFloatViewManager.destroy()

    @Test
    fun leavingACallShowsTheFloatUntilTheOtherSideRefuses() {
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and stopping is how the screen is left here; no other page is opened.
        callScreen().pause().stop()
        assertTrue(LoveCallFloatViewManager.isShowing())
        assertEquals("u-1", LoveCallFloatViewManager.getFloatBean()?.uniqueId)
        assertTrue(LoveCallFloatViewManager.isSendingCall())

        EventBusManager.post(RefuseCallEvent(null))
        // Checked right after post, so the refusal must be handled during the post call.
        assertFalse(LoveCallFloatViewManager.isShowing())
        assertEquals("对方已拒绝", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCallBeingMatchedPollsTheBackendUntilItHasARoom() {
        val backend = startBackend(mapOf("GET/v3/video_room/love_room/info.json" to """{"room_id":"r1","live_id":"l1","mode":99}"""))
        // A poll interval of 100 ms means idling the main looper for 150 ms passes at least one
        // tick.
        AppConfig.saveV3Configuration(JsonParser.fromJson("""{"room_1v1_income_config":{"matching_check_room_status_interval":100}}""", V3Configuration::class.java))
        val screen = callScreen().get()
        assertTrue(screen.inMelveRenMatch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertTrue(waitFor { screen.room != null })
        assertEquals("r1", screen.room!!.room_id)
        // The recorded query has no leading ?, so one is added for Uri to parse unique_id, which
        // must be the u-1 the screen was opened with.
        assertEquals("u-1", backend.requests().first { it.path.endsWith("love_room/info") }.query.let { Uri.parse("?$it").getQueryParameter("unique_id") })
        backend.stop()
    }

    @Test
    fun withoutOverlayPermissionNoFloatIsShown() {
        ShadowSettings.setCanDrawOverlays(false)
        callScreen().pause().stop()
        assertFalse(LoveCallFloatViewManager.isShowing())
    }
}
