/*
 * Tracks the number of started activities to tell when the app as a whole enters or leaves the
 * foreground. Subclasses implement the two hooks and are registered as activity lifecycle
 * callbacks. Each start adds one and each stop subtracts one. A hook fires only when the count
 * crosses zero, compared with the previous state in mIsForeground.
 */
package app.lifecycle

import app.log.KtvLogger
import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class AppForegroundObserver : Application.ActivityLifecycleCallbacks {
    private val TAG = javaClass.simpleName
    private var mForegroundActivityCount = 0
    private var mIsForeground = false
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        mForegroundActivityCount++
        val isForeground = isForeground()
        // Fires only on the transition from background. When switching from A to B, B starts first
        // (count 2) and A stops after (count 1), so no hook runs.
        if (isForeground && !mIsForeground) {
            onAppForeground()
            KtvLogger.instance.v(TAG, "onAppForeground ::")
        }
        mIsForeground = isForeground
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        mForegroundActivityCount--
        val isForeground = isForeground()
        // Fires only when the last started activity stops, taking the count from 1 to 0.
        if (!isForeground && mIsForeground) {
            onAppBackground()
            KtvLogger.instance.v(TAG, "onAppBackground ::")
        }
        mIsForeground = isForeground
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    abstract fun onAppForeground()
    abstract fun onAppBackground()
    private fun isForeground(): Boolean {
        return mForegroundActivityCount > 0
    }
}
