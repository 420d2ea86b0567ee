package app

import android.app.Activity
import android.content.Context
import app.main.AppDelegate

/**
 * App-wide state the home screen sets and reads: the exit flag, the top activity and the caches.
 */
object AppHelper {

    @Volatile
    private var exiting = false

    @Volatile
    var mainCreated = false
        private set

    @JvmStatic
    fun getContext(): Context = AppDelegate.appContext

    /** The resumed activity, or the newest one on the stack. */
    @JvmStatic
    fun getTopActivity(): Activity? = AppDelegate.currentActivityRef?.get() ?: ActivityStack.getTop(null)

    @JvmStatic
    fun setExiting(exiting: Boolean) {
        this.exiting = exiting
    }

    @JvmStatic
    fun isExiting(): Boolean = exiting

    /** No popup may be started from this activity: the app is exiting or the activity is gone. */
    @JvmStatic
    fun isBlocked(activity: Activity): Boolean = exiting || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun onMainCreated() {
        mainCreated = true
    }

    /** Deletes the files under the app's cache dirs. */
    @JvmStatic
    fun clearCache() {
        val context = getContext()
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /** Asks the runtime to give back unused memory. */
    @JvmStatic
    fun clearMemory() {
        Runtime.getRuntime().gc()
    }
}
