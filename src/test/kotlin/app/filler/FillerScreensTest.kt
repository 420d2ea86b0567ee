/*
 * Checks, under Robolectric, the declared activities of the feature package: each one opens with
 * its content root's tag naming an existing layout, and a few of them rewrite files in the working
 * directory. The first test reads the declared activities from the package manager. The second
 * prepares four files, calls four write methods on three activities, then compares the contents
 * and removes the files the test made.
 */
package app.filler

import android.app.Activity
import android.content.pm.PackageManager
import android.view.ViewGroup
import com.norvilia.closefriends.feature.Bin13.Stack13Activity
import com.norvilia.closefriends.feature.Bin8.Transaction14Activity
import com.norvilia.closefriends.feature.Hostname9.Index13Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FillerScreensTest {

    @Test
    fun everyDeclaredFillerScreenOpensShowingItsLayout() {
        val context = RuntimeEnvironment.getApplication()
        // GET_ACTIVITIES fills the activities array from the manifest, and the prefix filter keeps
        // only the feature package's screens.
        val fillers = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { it.name }
            .filter { it.startsWith("com.norvilia.closefriends.feature.") }
        // The count is fixed, so adding or removing a declared screen fails here before any screen
        // is opened.
        assertEquals(390, fillers.size)
        for (name in fillers) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
            val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            // Each screen's content root carries its layout name as a String tag; a missing or
            // non-String tag throws here.
            val layout = root.tag as String
            // getIdentifier returns 0 for an unknown layout name, so a tag that names no layout
            // fails with the activity's name as the message.
            assertNotEquals(name, 0, context.resources.getIdentifier(layout, "layout", context.packageName))
        }
    }

    @Test
    fun writeMethodTruncatesAnExistingFileAndCreatesNone() {
        val activity = Robolectric.buildActivity(Stack13Activity::class.java).setup().get()
        // Three files start with old content and one is deleted first, so the test sees both
        // overwriting and that no file is created.
        val existing = File("birth_945").apply { writeText("old content") }
        val absent = File("birth_7640").apply { delete() }
        val inline = File("birth_9482").apply { writeText("old content") }
        val split = File("birth_2317").apply { writeText("old content") }
        try {
            activity.writeMinuteTime()
            activity.writeTimeSpan()
            Robolectric.buildActivity(Transaction14Activity::class.java).setup().get().writeUptimeBirthHours()
            Robolectric.buildActivity(Index13Activity::class.java).setup().get().saveUptimeC()
            // Each expected text ends with the same number as its file's name, and none of the old
            // content remains.
            assertEquals("15分45秒945", existing.readText())
            assertFalse(absent.exists())
            assertEquals("2小时38分2秒9482", inline.readText())
            assertEquals("38分37秒2317", split.readText())
        } finally {
            assertTrue(existing.delete())
            assertTrue(inline.delete())
            assertTrue(split.delete())
        }
    }
}
