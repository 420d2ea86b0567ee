package floatwindow

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** What a float window should do as the app's screens come and go. */
interface FloatWindowGuardListener {
    /** A screen the float must not cover came up. */
    fun onFloatHide()
    /** An ordinary screen came up. */
    fun onFloatShow()
    /** The app went to the background. */
    fun onFloatHideOnStop()
    /** The app's last screen is gone. */
    fun onFloatDestroy(showToast: Boolean)
}

/**
 * Watches the app's activities for a float window: it hides the float over the blocked
 * activities (and over blocked fragments' activities while one of [blockFragmentNames] is added),
 * shows it over the others, hides it in the background and destroys it when no screen is left.
 */
class FloatWindowGuard(
    private val blockActivityNames: Array<Class<*>>,
    private val blockFragmentActivityNames: Array<Class<*>>,
    private val blockFragmentNames: Array<String>,
) {
    private var started = 0
    private var created = 0
    private var listener: FloatWindowGuardListener? = null

    fun isBlocked(activity: Activity): Boolean {
        if (blockActivityNames.any { it.isInstance(activity) }) return true
        if (blockFragmentActivityNames.none { it.isInstance(activity) }) return false
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return false
        return fragments.any { f -> blockFragmentNames.contains(f.javaClass.name) }
    }

    fun start(appContext: Context, listener: FloatWindowGuardListener) {
        this.listener = listener
        (appContext.applicationContext as Application).registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                created++
            }

            override fun onActivityStarted(activity: Activity) {
                started++
            }

            override fun onActivityResumed(activity: Activity) {
                if (isBlocked(activity)) listener.onFloatHide() else listener.onFloatShow()
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (--started <= 0) listener.onFloatHideOnStop()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                if (--created <= 0) listener.onFloatDestroy(false)
            }
        })
    }
}
