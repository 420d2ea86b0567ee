package util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether a context can still show UI, and whether the device is online. The other
 * `ContextUtils` names the code imports resolve to this object.
 */
object ContextUtils {

    /** The activity behind [context], unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * False for null, and for an activity that is finishing or destroyed. Any other context
     * (application, service) counts as valid.
     */
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        if (context == null) return false
        val activity = findActivity(context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isActive(context: Context?): Boolean = isValid(context)

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = isValid(context)

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = isValid(context)

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean = isValid(context)

    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isConnected(context)
}
