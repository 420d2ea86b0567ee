/*
 * Tests that APM startup registers the crash monitor and turns crash reports into analytics events
 * titled by a one-line summary. startApm initialises analytics, then APM with crash collection on,
 * and returns the latest crash monitor. Titles are read back from the recent "/crash/report"
 * events, in order. One test raises a crash through the default uncaught-exception handler; the
 * other feeds raw Java, native and ANR reports straight to the monitor.
 */
package g2

import apm.ApmManager
import app.apm.VolcengineMonitor
import com.apm.insight.CrashType
import com.apm.insight.MonitorCrash
import com.mltech.apm.core.tools.monitor.MonitorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stat.AnalyticsService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApmMonitoringTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun crashTitles(): List<Any?> =
        AnalyticsService.recentEvents.filter { it.name == "/crash/report" }.map { it.properties["title"] }

    private fun startApm(): MonitorCrash {
        AnalyticsService.init(app)
        ApmManager.init(app) { crashEnable = true; userId = "42" }
        // MonitorCrash.latest is expected to hold the monitor that ApmManager.init just created;
        // the test fails fast if it is null.
        return MonitorCrash.latest!!
    }

    @Test
    fun apmStartRunsTheVolcengineMonitorWhichReportsAnUncaughtCrash() {
        startApm()
        assertTrue(MonitorManager.monitors.any { it is VolcengineMonitor })
        // Calling the installed default handler directly reports an uncaught crash without
        // actually throwing on the test thread.
        Thread.getDefaultUncaughtExceptionHandler()!!
            .uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertEquals("IllegalStateException: boom", crashTitles().last())
    }

    @Test
    fun crashTitlesSummariseJavaNativeAndAnrReports() {
        val crash = startApm()
        // The "Caused by" line gives the title "Outer.Inner: bad at Foo.kt". The package is
        // dropped, "$" becomes ".", and ":12" is cut.
        crash.dispatch(CrashType.JAVA, "FATAL EXCEPTION: main\nCaused by: a.b.Outer\$Inner: bad at Foo.kt:12", null)
        // The signal number, its name and the abort message become "Signal 11(SIGSEGV): oops".
        crash.dispatch(CrashType.NATIVE, "signal 11 (SIGSEGV), code 1\nAbort message: 'oops'", null)
        crash.dispatch(CrashType.ANR, "shortMsg: ANR Input dispatching timed out", null)
        // An empty report is titled "UNKNOWN", while a non-empty one with no exception line falls
        // back to "Java Exception".
        crash.dispatch(CrashType.JAVA, "", null)
        crash.dispatch(CrashType.JAVA, "not an exception line", null)
        assertEquals(
            listOf("Outer.Inner: bad at Foo.kt", "Signal 11(SIGSEGV): oops", "ANR: Input dispatching timed out", "UNKNOWN", "Java Exception"),
            crashTitles().takeLast(5),
        )
    }
}
