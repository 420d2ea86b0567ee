/*
 * Writes lines at several levels and through several entry points, then reads the app's log file
 * and Robolectric's captured logcat to see which were kept. The entry points are LogFacade, a
 * module logger from getLogger and LogUtils. With the levels configured at start, a trace line
 * stays out of both outputs. traceSaved with true still writes its line to the file, tagged as
 * debug.
 */
package shared.logging

import app.logging.LogFacade
import com.yidui.utils.LogUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

/** What reaches the log file and logcat, with the levels the app's start configures (VERBOSE). */
@RunWith(RobolectricTestRunner::class)
class LogFileTest {

    @Test
    fun linesBelowTheConfiguredLevelStayOutUnlessSaved() {
        LogFacade.trace("LogFileTest", "trace below")
        LogFacade.debug("LogFileTest", "debug above")
        LogFacade.traceSaved("LogFileTest", "trace saved", true)
        // A module logger's lines carry its name as "[:core]" right after the log tag, as the file
        // check below expects.
        LogFacade.getLogger("core").w("LogFileTest", "module warn")
        LogUtils.w("LogFileTest", "utils warn")
        val text = File(RuntimeEnvironment.getApplication().filesDir, "service/logger/app.log").readText()
        assertFalse(text.contains("trace below"))
        assertTrue(text.contains("[debug] [ml_base_log] debug above"))
        assertTrue(text.contains("[debug] [ml_base_log] trace saved"))
        assertTrue(text.contains("[warning] [ml_base_log] [:core] module warn"))
        assertTrue(text.contains("[warning] [ml_base_log] utils warn"))
        val logcat = ShadowLog.getLogsForTag("LogFileTest").map { it.msg }
        assertTrue(logcat.toString(), "debug above" in logcat && "trace below" !in logcat)
    }
}
