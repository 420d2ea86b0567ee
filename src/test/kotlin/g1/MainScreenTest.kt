/*
 * Runs MainActivity and its presenter under Robolectric against a local API server that each test
 * starts with canned replies keyed by path. The tests check what a start does: routing a
 * logged-out member to the guide, binding services, checking for updates, showing the message tip,
 * uploading the location, offering the reception hall, prompting on exit, reporting permissions,
 * polling for red envelopes and seven-seat invites, and tracking push starts. Each test saves the
 * current member first, because login state changes the start. Waits go through waitFor, and
 * idling the main Looper advances the main thread's scheduled tasks.
 */
package g1

import analyticsimpl.PermissionAnalysisService
import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.AppHelper
import app.notification.NotifyIntentKey
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.home.MainActivity
import com.yidui.ui.login.GuideActivity
import com.yidui.ui.matchmaker.MatchMakerReceptionActivity
import com.yidui.ui.me.VipManagerCenterActivity
import com.yidui.ui.me.bean.CurrentMember
import com.yidui.ui.update.AppUpdateDialog
import com.yidui.utils.PrefUtils
import me.yidui.R
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import registry.ServiceRegistry
import sensors.SensorsStat
import shared.startBackend
import stat.AnalyticsService
import shared.waitFor
import standin.backend.LocalApiServer
import storage.SpHolder
import java.time.Duration

/** The main screen and its presenter as the app starts them. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * The Robolectric application, used to save the member and to read which activities were
     * started and which services were bound.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by each test and stopped in stop(); stays null if a test never starts a server.
     */
    private var backend: LocalApiServer? = null

    @After
    fun stop() {
        backend?.stop()
    }

    /**
     * A null id saves a member without a token, which is the logged-out case; any non-null id gets
     * the token "t".
     */
    private fun login(id: String?) = ExtCurrentMember.save(app, CurrentMember().apply { this.id = id; token = id?.let { "t" } })

    @Test
    fun loggedOutStartGoesToTheGuideAndItsLinkOpensAfterLogin() {
        backend = startBackend()
        login(null)
        // A deep link that arrives while logged out: the screen finishes and hands over to the
        // guide.
        val out = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("yidui://me.yidui/vip_manager"))).setup().get()
        assertTrue(out.isFinishing)
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // After login, a plain start replays the link saved while logged out and opens the VIP
        // manager screen.
        login("1001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(VipManagerCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The saved link is removed once it has been replayed, so a later start does not open it
        // again.
        assertNull("the saved link replays once", SpHolder.get().getString("save_schema_uri"))
    }

    @Test
    fun loggedInStartBindsServicesAsksForUpdatesAndShowsTheMessageTip() {
        backend = startBackend(mapOf("v3/messages/guide_tip.json" to """{"code":0,"data":{"show":true,"content":"去打个招呼","chat":1}}"""))
        login("1001")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tip = screen.get().findViewById<TextView>(R.id.main_message_tip)
        // waitFor polls until the tip is visible, because the tip depends on the guide_tip reply.
        assertTrue(waitFor { tip.visibility == View.VISIBLE })
        assertEquals("去打个招呼", tip.text.toString())
        // A logged-in start also requests a version check.
        assertTrue(backend!!.requests().any { it.toString().contains("v3/app_versions/check") })
        // The login init on its worker runs through to the module config (a member without register_at included).
        assertTrue(waitFor { backend!!.requests().any { it.toString().contains("v3/module_configs/17") } })
        // The start binds two service connections, and destroy must unbind both.
        assertEquals(2, shadowOf(app).boundServiceConnections.size)
        screen.destroy()
        assertEquals("release() unbinds both", 2, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun notificationTapThatOpensTheMainScreenReachesItsHandler() {
        backend = startBackend()
        login("1001")
        // Marks the intent as a moment notification tap; the moment id travels as a separate
        // extra.
        val tap = Intent(app, MainActivity::class.java).putExtra(NotifyIntentKey.EXTRA_KEY, NotifyIntentKey.NOTIFY_INTENT_MOMENT.value)
        Robolectric.buildActivity(MainActivity::class.java, tap.putExtra("notify_moment_id", "m7")).setup()
        // The handler reports the click with the moment id as target_id.
        assertTrue(waitFor { AnalyticsService.recentEvents.any { it.name == "/notification/moment_click" && it.properties["target_id"] == "m7" } })
    }

    @Test
    fun startUploadsTheMembersLocation() {
        backend = startBackend()
        login("1001")
        // The permission is granted and a GPS fix is simulated before setup, so the start finds
        // both.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; time = 1 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Idling two seconds of main-looper time lets delayed location work run before the upload
        // request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(waitFor { backend!!.requests().any { it.toString().contains("POST /v3/location/upload") } })
    }

    /** Once a day a member of sex 1 who is no matchmaker is offered the reception hall instead of the splash. */
    @Test
    fun receptionHallIsOfferedOnceADay() {
        // The reception config is enabled for room r1 with mode 2, and that mode should reach the
        // started hall's intent.
        backend = startBackend(mapOf("v3/video_rooms/reception_config.json" to """{"code":0,"data":{"enable":true,"room_id":"r1","video_room_info":{"mode":2}}}"""))
        // A member of sex 1 with no matchmaker role, the member the offer is meant for.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; token = "t"; sex = 1 })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != null })
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the positive click posted, so the hall activity gets started.
        shadowOf(Looper.getMainLooper()).idle()
        val hall = shadowOf(app).nextStartedActivity
        assertEquals(MatchMakerReceptionActivity::class.java.name, hall.component?.className)
        // The reply's video_room_info.mode is passed on as the video_room_mode extra.
        assertEquals(2, hall.getIntExtra("video_room_mode", 0))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // A second start on the same day must not fetch the reception config again; assertFalse
        // expects waitFor to give up without seeing a second request.
        assertFalse("not asked again today", waitFor { backend!!.requests().count { it.toString().contains("reception_config") } > 1 })
    }

    @Test
    fun newVersionFromTheBackendShowsTheUpdateDialog() {
        // The version check reply carries a version, a download url and a release text.
        backend = startBackend(mapOf("v3/app_versions/check.json" to """{"version":"9.0.0","url":"https://example.org/app.apk","content":"修复问题"}"""))
        login("1001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is AppUpdateDialog })
        // The reply's content text becomes the dialog's message.
        assertEquals("修复问题", shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).message.toString())
    }

    /** Closing the open-notification prompt is kept for the day (written by SpUtils, read by PrefUtils). */
    @Test
    fun exitPromptsForNotificationsOnceADayThenConfirms() {
        // Module config 17 supplies the exit dialog control that the prompt reads.
        backend = startBackend(mapOf("v3/module_configs/17.json" to """{"app_exit_dialog_control":{"showInterval":1}}"""))
        login("1001")
        // Notifications are turned off so that leaving the app offers to turn them on.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        // Back is pressed only after the module config is stored, because the prompt reads it
        // through PrefUtils.
        assertTrue(waitFor { PrefUtils.getModuleConfig(app)?.app_exit_dialog_control != null })
        main.onBackPressed()
        val prompt = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Dismissing with the negative button lets the activity finish.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(waitFor { main.isFinishing })
        // Stops Robolectric from calling onServiceDisconnected on unbind, so the destroy runs as
        // it would on a device.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false) // as on a device
        screen.destroy()
        assertTrue("leaving clears the caches and marks the app exiting", AppHelper.isExiting())

        // A second start on the same day: back now shows the plain confirmation dialog instead of
        // the notification prompt.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is CustomTextHintDialog)
    }

    /** The push permission's last state is read back under the key it was stored with. */
    @Test
    fun pushPermissionReportCarriesTheLastState() {
        backend = startBackend()
        login("1001")
        // The reported list is held by the registered service across tests, so it is cleared
        // before this start adds to it.
        val reported = ServiceRegistry.get(PermissionAnalysisService::class.java)!!.reported.apply { clear() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue("the login init reports it first", waitFor { reported.isNotEmpty() })
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // Notifications are turned off after the first report, so this check sees a change from on
        // to off.
        main.presenter.checkPermission()
        assertEquals("off", reported.last().currentState)
        assertEquals("on", reported.last().lastState)
    }

    /**
     * The red-envelope poll, for a member the fetched config lists, hands a waiting envelope to the
     * screen, which opens its link; a re-created screen polls alone (the old one's tasks end with it).
     */
    @Test
    fun redEnvelopePollOpensTheEnvelopeFound() {
        // The envelope check always answers that an envelope is waiting, with a link, and the
        // configuration reply supplies the list and time the poll reads.
        backend = startBackend(mapOf(
            "v3/boost/red_package/check.json" to """{"code":0,"data":{"has_red_package":true,"url":"yidui://me.yidui/vip_manager"}}""",
            "v3/configurations.json" to """{"code":0,"data":{"red_envelope_config":{"red_envelope_list":["880"],"red_envelope_time":100}}}""",
        ))
        ExtCurrentMember.save(app, CurrentMember().apply { id = "1001"; member_id = "88001"; token = "t" })
        // a service unbound at the destroy reports its name (Robolectric's default is none)
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, MainActivity::class.java), null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor {
            // Each attempt advances the main looper by 100 ms so the poll's scheduled checks run,
            // then drains the started intents to look for the envelope link's screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == VipManagerCenterActivity::class.java.name }
        })
        // Re-creating destroys the first activity, whose tasks must end with it so that only the
        // new screen's checks are counted.
        controller.recreate()
        val checks = { backend!!.requests().count { it.path.endsWith("red_package/check") } }
        // One interval is 100 ms of looper time plus 50 ms of real time for the server's replies
        // to arrive.
        val intervals = { n: Int -> repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        // Counting starts only after the configurations/h5_monitor path has been requested twice.
        assertTrue(waitFor { backend!!.requests().count { it.path.endsWith("configurations/h5_monitor") } == 2 })
        intervals(5)
        // Five intervals let the new screen settle before the baseline count is taken.
        val before = checks()
        intervals(10)
        // Ten intervals allow at most 11 checks, so a second live poll left over from the old
        // screen would push the count past that bound.
        assertTrue("${checks() - before} checks in 10 intervals", checks() - before in 1..11)
    }

    /** A start from the push campaign's link is tracked as a push click that entered the app. */
    @Test
    fun pushCampaignStartIsTracked() {
        backend = startBackend()
        login("1001")
        // tracked keeps events from earlier starts, so it is cleared before this one.
        SensorsStat.tracked.clear()
        // The from parameter of the main_tab link marks the start as coming from the push
        // campaign.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("yidui://me.yidui/main_tab?from=huawei20210408A"))).setup()
        assertTrue(SensorsStat.tracked.any { it.first == "push_action" })
    }

    @Test
    fun theSevenSeatInvitePollOpensTheInviteOfTheBackendsRoom() {
        // The current-room reply gives room v1, a next_ts and member m1, who should appear in the
        // invite.
        backend = startBackend(mapOf("v3/video_rooms/current.json" to """{"room_id":"v1","next_ts":60,"member":{"member_id":"m1"}}"""))
        login("1001")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Thirty seconds of looper time let the invite poll's delay pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        var started: Intent? = null
        assertTrue(waitFor {
            // Drains the started intents until the invite dialog activity appears.
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == com.yidui.ui.live.video.LiveSevenInviteDialogActivity::class.java.name }
            started != null
        })
        // The room is passed as a Serializable extra under video_room.
        val room = started!!.getSerializableExtra("video_room") as com.yidui.ui.live.video.bean.VideoRoom
        assertEquals("m1", room.member.member_id)
    }
}
