/*
 * Checks what a start of the program leaves behind. This covers start-up cost tracing, a
 * registered monitor, the crash monitor, the location provider and the processor listener. Tests
 * also cover hot-start detection after a return from the background, and the AB groups and
 * gift-effect downloads that a logged-in start triggers. The hot-start test changes the static
 * interval on SplashAdObserver and restores it in finally, because the value outlives the test.
 * The AB test needs the shared local backend and a saved member before it calls
 * AppInitializer.initialize.
 */
package g2

import analytics.ProcessorTracker
import app.abtest.ABNewTestUtil
import app.abtest.AbTestId
import app.main.AppInitializer
import app.apm.VolcengineMonitor
import com.apm.insight.MonitorCrash
import com.bytedance.apm.agent.v2.instrumentation.AppAgent
import com.mltech.apm.core.tools.monitor.MonitorManager
import com.yidui.feature.splash.page.SplashAdObserver
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.home.MainActivity
import com.yidui.ui.me.bean.CurrentMember
import ia.ProcessorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ra.LocationSdk
import shared.startBackend
import shared.waitFor
import stat.AnalyticsService

/** What the program's start brings up: tracing, APM monitors, location and beauty telemetry. */
@RunWith(RobolectricTestRunner::class)
class StartMonitorsTest {
    @Test
    fun theStartTracesItselfAndStartsTheMonitorsLocationAndProcessorTelemetry() {
        // setup() runs the app start and MainActivity's lifecycle, so all the later checks read
        // static state that the start filled in.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The recorded costs must include the constructor and the two start callbacks, keyed
        // "<init>", "attachBaseContext" and "onCreate"; other keys may be present as well.
        assertTrue(AppAgent.getCosts().keys.containsAll(listOf("<init>", "attachBaseContext", "onCreate")))
        assertTrue(MonitorManager.monitors.any { it is VolcengineMonitor })
        assertTrue(MonitorCrash.latest != null)
        // The provider name is fixed by the start's location setup; StartupTasksTest checks the
        // same value without starting MainActivity.
        assertEquals("BaiduMap", LocationSdk.settings.provider())
        assertTrue(ProcessorManager.listener is ProcessorTracker)
    }

    @Test
    fun aHotStartIsPendingUntilTheNextReturnFromTheBackground() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            // With an interval of 0 ms, any return from the background is long enough to count as
            // a hot start.
            SplashAdObserver.hotStartIntervalMs = 0
            // pause, stop and restart together model the app leaving the foreground and coming
            // back.
            main.pause().stop().restart()
            // The pending flag and the /splash/hot_start analytics event must both result from
            // that one return.
            assertTrue(SplashAdObserver.hotStartPending && AnalyticsService.recentEvents.any { it.name == "/splash/hot_start" })
            // Back again at once: no hot start this time.
            SplashAdObserver.hotStartIntervalMs = 30 * 60 * 1000L
            main.resume().pause().stop().restart()
            assertFalse(SplashAdObserver.hotStartPending)
        } finally {
            // The finally block puts the 30-minute value back even when an assert fails, because
            // the field is static and other tests would otherwise inherit 0.
            SplashAdObserver.hotStartIntervalMs = 30 * 60 * 1000L
        }
    }

    @Test
    fun aLoggedInStartFetchesTheAbGroupsAndPreDownloadsTheGiftEffects() {
        // The reply puts the member in gid 2 of push_notification_2, which isGroupMatched is then
        // expected to report.
        val backend = startBackend(mapOf("GET/v3/new_ab_test/group.json" to """{"push_notification_2":{"gid":"2"}}"""))
        val app = RuntimeEnvironment.getApplication()
        // The member is saved before initialize, because the test covers the logged-in start path.
        ExtCurrentMember.save(app, CurrentMember().apply { id = "5"; token = "t" })
        AppInitializer.initialize(app)
        // The test waits for two things at once: the group match, and exactly 15 requests for
        // /v3/gifts/resource. A 16th request would keep the wait from succeeding.
        assertTrue(waitFor { ABNewTestUtil.isGroupMatched(AbTestId.PUSH_NOTIFICATION_2) && backend.requests().count { it.path == "/v3/gifts/resource" } == 15 })
        val check = AnalyticsService.recentEvents.last { it.name == "/feature/gift/download_check" }.properties
        // The download check must carry exactly these three properties, all as strings.
        assertEquals(mapOf("new_register" to "false", "is_install" to "true", "isGiftDownloadOkhttpClientUpdate" to "0"), check)
        ABNewTestUtil.onLogout()
        backend.stop()
    }
}
