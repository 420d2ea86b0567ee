// Stand-in for the in-house APM core's activity tracker (com.mltech.apm.core), not served by any
// registry: it follows the resumed activity once registered on the application.
package com.mltech.apm.core.tools.monitor.jobs.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityStateManager : Application.ActivityLifecycleCallbacks {
    private var top: WeakReference<Activity>? = null

    @JvmStatic
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    @JvmStatic
    fun getTopActivity(): Activity? = top?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { top = WeakReference(activity) }
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) { top = WeakReference(activity) }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { if (top?.get() === activity) top = null }
}
