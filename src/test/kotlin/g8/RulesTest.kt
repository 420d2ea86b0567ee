/*
 * Checks several small app rules, one per test: which notification taps are handled, how an id
 * suffix chooses a live-stream route and when push retries are cancelled. It also covers how
 * remote play state drives a player, how the overlay permission prompt is counted per room kind,
 * when the rucksack red dots show and the daily cap of the red packet dialog. Results are read
 * from return values, the analytics recent-events list, started activities or stored preferences.
 */
package g8

import android.content.Intent
import android.view.SurfaceView
import android.view.TextureView
import app.effect.VideoEffect
import app.player.Player
import app.player.PlayerListener
import app.push.LocalPushRetryManager
import app.quadelio.reddot.RucksackRedDotManager
import cdn.CdnRouteSelector
import com.mltech.core.liveroom.config.LiveConfigProvider
import com.mltech.core.liveroom.config.LiveV3Configuration
import kotlinx.coroutines.runBlocking
import liveconfig.LiveConfig
import notify.NotifyIntentKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import playcontrol.PlayerPlaybackController
import push.NotifyClickHandler
import storage.SpHolder

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * Events are matched by name only, so single() below also requires that no earlier event of
     * that name is in the list.
     */
    private fun events(name: String) = stat.AnalyticsService.recentEvents.filter { it.name == name }

    @Test
    fun notificationTapsReachTheHandlerOfTheirKey() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent().putExtra(NotifyIntentKey.EXTRA_KEY, NotifyIntentKey.NOTIFY_INTENT_MOMENT.value)
        // A moment tap without notify_moment_id is not handled and tracks nothing; putExtra on the
        // next line adds the id to this same intent and returns it.
        assertFalse("no moment id, nothing tracked", runBlocking { NotifyClickHandler.handle(app, tap) })
        assertTrue(runBlocking { NotifyClickHandler.handle(app, tap.putExtra("notify_moment_id", "m9")) })
        assertEquals("m9", events("/notification/moment_click").single().properties["target_id"])
        // A key that matches no handler returns false.
        assertFalse(runBlocking { NotifyClickHandler.handle(app, Intent().putExtra(NotifyIntentKey.EXTRA_KEY, "other")) })
        val invite = com.yidui.ui.live.video.bean.RecommendInviteModel().apply { video_room = com.yidui.ui.live.video.bean.VideoRoom() }
        // The invite carries an empty VideoRoom, which is enough for the handler to open the
        // invite dialog.
        assertTrue(runBlocking { NotifyClickHandler.handle(app, Intent().putExtra(NotifyIntentKey.EXTRA_KEY, NotifyIntentKey.NOTIFY_INTENT_LIVE_SYSTEM_INVITE.value).putExtra("inviteModel", invite)) })
        // Drains every started activity until the queue returns null, so the dialog is found
        // wherever it sits among them.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(com.yidui.ui.live.video.LiveInviteDialogActivity::class.java.name in started)
    }

    @Test
    fun cdnRouteFollowsTheIdSuffixRanges() {
        // With no range config this id gives rts, the same answer that the id 10ab gives later.
        assertEquals("rts", CdnRouteSelector.pickRoute("1045"))
        LiveConfig.configure { agora_lbhq_or_rts = """{"rts":"00-19","lbhq":"00-49","cdn":"40-99"}""" }
        // The ranges overlap. The last two digits 45 lie in both lbhq (00-49) and cdn (40-99), and
        // cdn is chosen. The 20 in 1020 lies only in lbhq. 7 lies in both rts (00-19) and lbhq,
        // and lbhq is chosen.
        assertEquals("cdn", CdnRouteSelector.pickRoute("1045"))
        assertEquals("lbhq", CdnRouteSelector.pickRoute("1020"))
        assertEquals("lbhq", CdnRouteSelector.pickRoute("7"))
        assertEquals("rts", CdnRouteSelector.pickRoute("10ab"))
        // Clears the ranges so later tests see the default again.
        LiveConfig.configure { agora_lbhq_or_rts = null }
    }

    @Test
    fun pushRetriesAreCancelledOnlyWhenNoPushTypeIsGiven() {
        val app = RuntimeEnvironment.getApplication()
        // A given push type means no cancel is tracked; only a null type tracks the cancel, with
        // the caller name as from.
        LocalPushRetryManager.stopRetry(app, "moment", "test")
        assertTrue(events("/notification/retryCancel").isEmpty())
        LocalPushRetryManager.stopRetry(app, null, "test")
        assertEquals("test", events("/notification/retryCancel").single().properties["from"])
    }

    @Test
    fun remotePlayStopsThePlayer() {
        val calls = mutableListOf<String>()
        // A Player that records only play and pause; every other member does nothing, so the list
        // shows exactly what the controller calls.
        val player = object : Player {
            override fun setListener(listener: PlayerListener?) = Unit
            override val duration = 0L
            override val isPlaying = false
            override fun setTextureView(textureView: TextureView?) = Unit
            override fun setSurfaceView(surfaceView: SurfaceView?) = Unit
            override fun setCacheEnabled(cache: Boolean) = Unit
            override fun prepare() = Unit
            override fun setVideoSource(url: String, loopCount: Int, playWhenReady: Boolean, effects: List<VideoEffect>) = Unit
            override fun play(openTimeOut: Boolean) { calls.add("play") }
            override fun pause() { calls.add("pause") }
            override fun seekTo(position: Long) = Unit
            override fun stop() = Unit
            override fun destroy() = Unit
            override fun setMute(mute: Boolean) = Unit
            override fun resume() = Unit
            override fun release() = Unit
        }
        // true maps to play and false to pause, in call order.
        PlayerPlaybackController(player).apply { setRemotePlaying(true); setRemotePlaying(false) }
        assertEquals(listOf("play", "pause"), calls)
    }

    @Test
    fun overlayPromptIsCountedPerRoomKindAndOpensSettings() {
        val prompt = app.floatwindow.FloatWindowPermission.create()
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        assertTrue(prompt.isFirstPrompt(isVideoRoom = true))
        // Showing the prompt for video rooms marks only that kind: non-video rooms still count as
        // a first prompt.
        prompt.showPermissionDialog(activity, isVideoRoom = true)
        assertFalse(prompt.isFirstPrompt(isVideoRoom = true))
        assertTrue(prompt.isFirstPrompt(isVideoRoom = false))
        val views = ArrayList<android.view.View>()
        // Finds the dialog's open button by its visible text; a wording change breaks the lookup,
        // and single() requires exactly one match.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(views, "立即开启", android.view.View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        // This is the standard Android settings action for granting the draw-over-other-apps
        // permission.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun rucksackDotShowsForNewTabsUntilRead() {
        // A non-zero first timestamp turns on the gift dot, while a zero second timestamp leaves
        // the prop dot off.
        RucksackRedDotManager.updateTimestamps(createTimestamp1 = 1_700_000_000, createTimestamp2 = 0)
        assertTrue(RucksackRedDotManager.redDotStateFlow.value.showGiftDot)
        assertFalse(RucksackRedDotManager.redDotStateFlow.value.showPropDot)
        RucksackRedDotManager.markRead(isPropTab = false)
        assertFalse(RucksackRedDotManager.redDotStateFlow.value.hasAnyDot)
        // The read time is stored in milliseconds: 1_700_000_000 seconds become 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, SpHolder.get().getLong("gift_red_dot_read_package_gift"))
    }

    @Test
    fun redPacketDialogShowsUpToTheDailyCountAndStartsAgainNextDay() = runBlocking {
        LiveConfigProvider.update(LiveV3Configuration().apply {
            family_room_red_packet = LiveV3Configuration.FamilyRoomRedPacket().apply {
                isEnable = true
                dialog = LiveV3Configuration.FamilyRoomRedPacket.Dialog().apply { every_day_show_count = 2 }
            }
        })
        val repo = repo.RedPacketVisibilityRepoImpl(datasource.RemoteRedPacketDataSource())
        // A count of 0 is under the daily limit of 2; after two increments the count equals the
        // limit and the dialog is refused.
        assertTrue(repo.checkShowDialog())
        repo.incrementDialogCount()
        repo.incrementDialogCount()
        assertFalse(repo.checkShowDialog())
        // Storing an earlier day makes the next check treat today as a new day, so the count
        // starts over and the dialog shows again.
        SpHolder.sp.putString("red_packet_dialog_date", "2000-01-01")
        assertTrue(repo.checkShowDialog())
    }
}
