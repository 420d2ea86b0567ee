package app.main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.LocalApiServer
import java.io.File

/**
 * The program's start under Robolectric: the manifest's Application, then MainActivity (or the
 * activity that -Dactivity names), with the backend stand-in on 127.0.0.1. Writes target/screen.png and prints the
 * texts on screen; a screen it hands over to follows (target/screen-2.png, ...).
 * Run by the README's start command; surefire leaves it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {

    @Test
    fun show() {
        // The app's backend calls go to the local stand-in (replies from -Dyidui.backend.replies).
        val backend = LocalApiServer.start()
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: "com.yidui.ui.home.MainActivity"
        @Suppress("UNCHECKED_CAST")
        var activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().visible().get()
        show(activity, "screen.png")
        // A screen that hands over as it starts (the login gate of a logged-out start) is followed by the next one.
        for (step in 2..4) {
            val next = if (activity.isFinishing) org.robolectric.Shadows.shadowOf(activity.application).nextStartedActivity else null
            if (next?.component == null) break
            println("hands over to: ${next.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
            show(activity, "screen-$step.png")
        }
        backend.stop()
    }

    private fun show(activity: Activity, png: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(png).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.name} (${activity.application.javaClass.name}) -> $file")
        texts(root).forEach { println("text: $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
