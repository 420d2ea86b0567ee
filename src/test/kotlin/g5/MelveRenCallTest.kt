/*
 * Drives the one-to-one video call screen through its view model, the local backend and private IM
 * messages. callScreen starts the program and the backend with the room's refreshed copy and one
 * beauty effect. It saves the member with 12 roses and opens MelveRenActivity on room r1.
 * pricedCallHearing adds a price reply and sends an IM message once the call is up. Each test then
 * waits on the view model's state, the RTC channel name, the backend's logged requests, toasts,
 * dialogs or started activities.
 */
package g5

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import me.yidui.R
import org.robolectric.shadows.ShadowToast
import app.beauty.MelveRenAction
import app.beauty.MelveRenUiType
import app.main.PopupGuard
import com.mltech.core.im.LocalImService
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.live.love_video.MelveRenActivity
import com.yidui.ui.live.love_video.bean.MelveRenRoom
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.me.bean.V2Member
import com.yidui.ui.pay.BuyRoseActivity
import imevent.ImSessionEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import shared.startBackend
import shared.waitFor
import standin.backend.LocalApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MelveRenCallTest {
    /**
     * Kept in a field so stop can shut the backend after every test.
     */
    private var server: LocalApiServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    /**
     * membersOnStage goes into live_members as given; income fills member.income_payment, and the
     * tests here use 2 for the paying side and 1 for the earning side.
     */
    private fun roomJson(membersOnStage: String, income: Int) =
        """{"room_id":"r1","live_id":"L1","chat_room_id":"cr1","channel_id":"ch1","mode":99,
           "member":{"id":"me","income_payment":$income},"target":{"id":"t"},"live_members":[$membersOnStage]}"""

    /** Starts the program, then the call screen on room r1 whose refreshed copy has [onStage] on stage and me paying (2) or earning (1). */
    private fun callScreen(onStage: String, vararg replies: Pair<String, String>, openedFull: Boolean = false, income: Int = 2): MelveRenActivity {
        // The extra replies come first in mapOf, so a reply given for the info or beauty path is
        // replaced by the fixed entry that follows.
        server = startBackend(mapOf(
            *replies,
            "v3/video_room/love_room/info.json" to roomJson(onStage, income),
            "v3/video/beauty_effect/info.json" to
                """{"code":0,"data":{"hit":true,"list":[{"gift_id":7,"title":"glow","unlocked":true}]}}""",
        ))
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me"; rose_count = 12 })
        val room = MelveRenRoom().apply {
            room_id = "r1"; live_id = "L1"; chat_room_id = "cr1"
            member = V2Member().apply { id = "me" }; target = V2Member().apply { id = "t" }
            // Only with openedFull does the opening copy list both members; otherwise the stage is
            // known only from the backend's refreshed copy.
            if (openedFull) live_members = listOf(member!!, target!!)
        }
        val intent = Intent(app, MelveRenActivity::class.java).putExtra(MelveRenActivity.EXTRA_ROOM, room)
        return Robolectric.buildActivity(MelveRenActivity::class.java, intent).setup().get()
    }

    private fun im() = KoinJavaComponent.get<LocalImService>(LocalImService::class.java)

    /** A call under way at the backend's price of 80 roses a minute, once the other member's IM [message] is in. */
    private fun pricedCallHearing(message: String): MelveRenActivity {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""",
            "v3/video_room/love_room/get_live_member_price.json" to """{"code":0,"data":{"v_1v1_price":80}}""")
        // The message is sent only after the call is up, so it arrives during the call and not
        // while ringing.
        assertTrue(waitFor { activity.viewModel.getState().value.uiType == MelveRenUiType.VIDEO_CALL })
        im().receive(ImSessionEvent(messageId = "p", senderId = "t", isPrivate = true, content = message))
        return activity
    }

    @Test
    fun theCallScreenJoinsTheRoomsRtcChannelAndShowsTheOwnersBeautyPanel() {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""")

        assertTrue(waitFor { activity.viewModel.getState().value.uiType == MelveRenUiType.VIDEO_CALL })
        assertEquals("ch1", activity.viewModel.getRtcChannelName())
        // the RTC engine answered the join through the call's RTC event logger
        assertTrue(waitFor { ShadowLog.getLogs().any { "onJoinChannelSuccess" in it.msg && "channel = ch1" in it.msg } })
        assertTrue(waitFor { activity.beautyViewModel.resultFlow.value == true })
        // A -1 entry comes ahead of the backend's single effect, gift 7.
        assertEquals(listOf(-1, 7), activity.beautyViewModel.stateFlow.value.showEffectList.map { it.gift_id })
        // a tap on an effect's row selects it
        val effects = activity.findViewById<LinearLayout>(R.id.melveren_effects)
        // Child 1 is the glow row, gift 7, because child 0 holds the -1 entry.
        effects.getChildAt(1).performClick()
        assertEquals("glow \u2713", (effects.getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun popupsAreHeldBackDuringTheCall() {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""")

        // While the call screen is open, the guard answers true together with a reason text.
        assertEquals(true to "\u5df2\u7ecf\u57281v1\u89c6\u9891", PopupGuard.checkForbidPopup(activity))
    }

    @Test
    fun backInACallAsksFirstAndConfirmingHangsUp() {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""")
        assertTrue(waitFor { activity.viewModel.getState().value.uiType == MelveRenUiType.VIDEO_CALL })

        activity.onBackPressed()
        // Back does not end the call by itself; the hang-up runs only after the dialog's positive
        // button is clicked.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is AlertDialog })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(waitFor { server!!.requests().any { it.path.endsWith("love_room/hang_up") } })
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == null })
        // no stop page in the backend's stop info: the screen closes
        assertTrue(waitFor { activity.isFinishing })
    }

    @Test
    fun aTipWhileRingingLeavesTheCallingScreenOpen() {
        server = startBackend()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application
        // Given a target id and no room, the screen opens in its calling state.
        val intent = Intent(app, MelveRenActivity::class.java).putExtra(MelveRenActivity.EXTRA_TARGET_ID, "t")
        val activity = Robolectric.buildActivity(MelveRenActivity::class.java, intent).setup().get()

        im().receive(ImSessionEvent(messageId = "n", senderId = "t", isPrivate = true,
            content = """{"msgType":"TARGET_ROSE_NOT_ENOUGH","content":"not enough"}"""))

        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "not enough" })
        // One more idle lets any work queued after the toast run before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRefusedRingShowsTheBackendsErrorAndEndsTheCall() {
        // The match start reply file carries code 40301 and error busy; the screen shows that
        // error text and closes.
        server = startBackend(mapOf("v3/video_room/love_room/match/start.403.json" to """{"code":40301,"error":"busy"}"""))
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get().application
        val intent = Intent(app, MelveRenActivity::class.java).putExtra(MelveRenActivity.EXTRA_TARGET_ID, "t")
        val activity = Robolectric.buildActivity(MelveRenActivity::class.java, intent).setup().get()

        assertTrue(waitFor { activity.isFinishing })
        assertEquals("busy", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRoseCountBelowThePriceOpensTheBuyRosesPage() {
        // 20 roses is below the price of 80 a minute, which opens the buy-roses page.
        val activity = pricedCallHearing("""{"msgType":"MEMBER_CURRENT_ROSE","current_rose":20}""")

        var started: Intent? = null
        assertTrue(waitFor {
            // Drains the queue of started activities and keeps the buy-roses start, since other
            // starts may be queued before it.
            generateSequence { shadowOf(activity.application).nextStartedActivity }
                .find { it.component?.className == BuyRoseActivity::class.java.name }?.let { started = it } != null
        })
        assertEquals("page_live_video_room%payer_1v1_video_calling", started!!.getStringExtra("pay_from"))
    }

    @Test
    fun aWaitWhoseDeadlinePassedHangsUpLeavesTheChannelAndShowsTheStopSummary() {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""", "v3/video_room/love_room/close.json" to
            """{"target":{"id":"t","nickname":"Lin"},"duration":95,"rose_count":40,"is_white_list":"true"}""")
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == "ch1" })

        // The deadline is five seconds in the past, in epoch seconds, so the wait is already over
        // when the message arrives.
        val deadline = System.currentTimeMillis() / 1000 - 5
        im().receive(ImSessionEvent(messageId = "w", senderId = "t", isPrivate = true,
            content = """{"msgType":"LOVE_WAIT_STATE","live_id":"L1","wait_deadline":$deadline}"""))

        assertTrue(waitFor { server!!.requests().any { it.path.endsWith("love_room/hang_up") } })
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == null })
        // The summary is built from the close reply: duration 95 seconds shows as 01:35, that is 1
        // minute 35 seconds, next to the nickname and the 40 roses.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.melveren_stop_summary).text == "对方 Lin · 通话时长 01:35 · 玫瑰 40" })
    }

    @Test
    fun thePayersLowBalanceTipShowsTheRosesLeftAtTheBackendsPrice() {
        val activity = pricedCallHearing("""{"msgType":"LOVE_LOW_BALANCE_TIP","live_id":"L1","remain_seconds":30}""")

        // The expected text carries the member's 12 roses and the backend's price of 80, and the
        // view on screen must begin the same way.
        assertTrue(waitFor { activity.viewModel.lowBalanceStateFlow.value?.text == "\u73ab\u7470\u5269\u4f5912\u652f(80\u73ab\u7470/\u5206\u949f)" })
        assertTrue(activity.findViewById<TextView>(R.id.melveren_low_balance).text.startsWith("\u73ab\u7470\u5269\u4f5912\u652f(80"))
    }

    @Test
    fun theEarnersWarningShowsItsSecondsLeft() {
        // income 1 makes the member the earning side, whose warning counts seconds.
        val activity = callScreen("""{"id":"me"},{"id":"t"}""", income = 1)
        assertTrue(waitFor { activity.viewModel.getState().value.uiType == MelveRenUiType.VIDEO_CALL })

        im().receive(ImSessionEvent(messageId = "i", senderId = "t", isPrivate = true,
            content = """{"msgType":"LOVE_LOW_BALANCE_TIP","live_id":"L1","remain_seconds":30}"""))

        // The tip's remain_seconds value of 30 appears in the warning text.
        assertTrue(waitFor { activity.findViewById<TextView>(R.id.melveren_income_warn).text == "对方玫瑰余额不足（30秒）" })
    }

    @Test
    fun retryingStopsTheCallAndJoinsItsChatRoomAndChannelAgain() {
        val activity = callScreen("""{"id":"me"},{"id":"t"}""")
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == "ch1" })

        activity.viewModel.sendAction(MelveRenAction.Retry)
        // Checked with no wait: Retry clears the channel before it returns.
        assertNull(activity.viewModel.getRtcChannelName())

        // the stage comes back only when the chat room is entered again
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == "ch1" })
    }

    @Test
    fun aCallTheOtherMemberNeverJoinsStopsAtTheJoinTimeout() {
        // Only this member is on the refreshed stage, so the other member never counts as joined.
        val activity = callScreen("""{"id":"me"}""")
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == "ch1" })

        // Eleven seconds of looper time is enough for the join timeout to leave the channel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        assertNull(activity.viewModel.getRtcChannelName())
    }

    @Test
    fun aRestoredCallWhoseOtherMemberIsInOutlastsTheJoinTimeout() {
        // Opened with both members listed, though the refreshed stage holds only this one.
        val activity = callScreen("""{"id":"me"}""", openedFull = true)
        assertTrue(waitFor { activity.viewModel.getRtcChannelName() == "ch1" })

        // A restore check while the opening copy lists both members keeps the call up through the
        // same 11 seconds.
        activity.viewModel.checkUserJoined(null, isRestore = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        assertEquals("ch1", activity.viewModel.getRtcChannelName())
    }
}
