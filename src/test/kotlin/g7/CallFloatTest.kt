package g7

import android.content.Intent
import app.melveren.LoveCallFloatViewManager
import callevent.RefuseCallEvent
import com.yidui.event.EventBusManager
import com.yidui.ui.live.love_video.MelveRenActivity
import org.junit.After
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

/** Leaving the 1v1 call screen while calling keeps the call in a float window; a refusal ends it. */
@RunWith(RobolectricTestRunner::class)
class CallFloatTest {

    private fun callScreen() = Robolectric.buildActivity(
        MelveRenActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MelveRenActivity::class.java)
            .putExtra(MelveRenActivity.EXTRA_TARGET_ID, "42")
            .putExtra(MelveRenActivity.EXTRA_UNIQUE_ID, "u-1")
    ).setup()

    @After
    fun tearDown() = LoveCallFloatViewManager.destroy()

    @Test
    fun leavingACallShowsTheFloatUntilTheOtherSideRefuses() {
        ShadowSettings.setCanDrawOverlays(true)
        callScreen().pause().stop()
        assertTrue(LoveCallFloatViewManager.isShowing())
        assertEquals("u-1", LoveCallFloatViewManager.getFloatBean()?.uniqueId)
        assertTrue(LoveCallFloatViewManager.isSendingCall())

        EventBusManager.post(RefuseCallEvent(null))
        assertFalse(LoveCallFloatViewManager.isShowing())
        assertEquals("对方已拒绝", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutOverlayPermissionNoFloatIsShown() {
        ShadowSettings.setCanDrawOverlays(false)
        callScreen().pause().stop()
        assertFalse(LoveCallFloatViewManager.isShowing())
    }
}
