/*
 * Hooks each activity to Android's screen-capture callback at most once. Watched pages are kept in
 * a weak set, and each is unhooked when it is destroyed.
 */
package screen

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import app.logging.LogFacade
import java.util.Collections
import java.util.WeakHashMap

/**
 * Watches a page for screen captures (Android 14+) and records each as a "/screen/capture"
 * analytics event; the watch ends when the page is destroyed.
 */
object LiveScreenMonitor {
    private const val TAG = "LiveScreenMonitor"

    /**
     * Weak keys let a collected page drop out without a removal, and membership in the set blocks
     * a second registration.
     */
    private val monitored: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())

    @JvmStatic
    fun monitor(activity: Activity) {
        // The version check runs before add, so pages on older systems never enter the set. When
        // add returns false, the page is already watched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !monitored.add(activity)) return
        val callback = Activity.ScreenCaptureCallback {
            stat.AnalyticsService.track("/screen/capture", mapOf("page" to activity.javaClass.name))
        }
        try {
            activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
        } catch (e: Exception) {
            // Removing the page after a failure lets a later call try again.
            monitored.remove(activity)
            LogFacade.warn(TAG, "monitor :: ${activity.javaClass.simpleName} not watched, ${e.message}")
            return
        }
        // Registering on the activity reports only this page's lifecycle.
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                // runCatching keeps a failed unregister from skipping the removal below.
                runCatching { a.unregisterScreenCaptureCallback(callback) }
                monitored.remove(a)
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityPaused(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) = Unit
        })
    }
}
