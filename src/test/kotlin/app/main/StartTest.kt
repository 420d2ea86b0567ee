/*
 * Starts MainActivity under Robolectric and checks what startup leaves behind: a MainApplication
 * instance, AppDelegate's ready flag, a resumed activity, and a log line in both logcat and the
 * log file. A second test registers itself with Analytics to receive foreground and background
 * events, then walks two activities through pause, stop and resume to see which transitions post
 * an event.
 */
package app.main

import analytics.Analytics
import androidx.lifecycle.Lifecycle
import com.mltech.core.common.event.AppBackgroundEvent
import com.mltech.core.common.event.AppForegroundEvent
import com.yidui.ui.home.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The program's start: the manifest's Application hands its life cycle to AppDelegate, which
 * starts logging, storage, APM, analytics and Koin; then the launcher activity opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Collects, in arrival order, the events both subscribers receive, for the final comparison.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onForeground(event: AppForegroundEvent) {
        events.add(event)
    }

    @Subscribe
    fun onBackground(event: AppBackgroundEvent) {
        events.add(event)
    }

    @Test
    fun applicationStartsAndMainActivityResumes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.application is MainApplication)
        assertTrue(AppDelegate.ready)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        // Logging reaches logcat and the log file.
        val line = "[:log] initialized :: storage by file(bqlog)"
        assertTrue(ShadowLog.getLogsForTag("LogManager").any { it.msg == line })
        assertTrue(File(activity.filesDir, "service/logger/app.log").readText().contains(line))
    }

    @Test
    fun goingToBackgroundAndBackPostsTheEvents() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Registration comes after MainActivity is set up, so events posted during startup are not
        // recorded.
        Analytics.register(this)
        // moving on to another screen posts neither event
        first.pause()
        val controller = Robolectric.buildActivity(com.norvilia.closefriends.feature.Bin13.Stack13Activity::class.java).setup()
        // The first screen stops only after the second has started, so the app still counts as in
        // the foreground.
        first.stop()
        assertTrue(AppDelegate.isInForeground())
        controller.pause().stop()
        // With both screens stopped, the app counts as in the background.
        assertTrue(!AppDelegate.isInForeground())
        controller.start().resume()
        Analytics.unregister(this)
        // Expected order: background when the second screen stops, then foreground when it
        // restarts.
        assertEquals(listOf(AppBackgroundEvent::class.java, AppForegroundEvent::class.java), events.map { it.javaClass })
    }
}
