package app

import android.app.Activity
import android.content.Context
import app.main.AppDelegate

/**
 * Reads the activities AppDelegate tracks (newest first).
 */
object ActivityStack {

    /** The newest live activity, or null. The context is unused; any context may be passed. */
    @JvmStatic
    fun getTop(context: Context?): Activity? {
        return AppDelegate.activityStack.asSequence()
            .mapNotNull { it.get() }
            .firstOrNull { !it.isFinishing }
    }
}
