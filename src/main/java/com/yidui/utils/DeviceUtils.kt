package com.yidui.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

/**
 * Device and app state; [attach] is called with each resumed activity.
 */
object DeviceUtils {
    private var appContext: Context? = null

    @JvmStatic
    fun attach(activity: Activity) {
        appContext = activity.applicationContext
    }

    /** Whether this app's process is the foreground one. */
    @JvmStatic
    fun isAppForeground(context: Context?): Boolean {
        val ctx = context ?: return false
        val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses.orEmpty().any {
            it.processName == ctx.packageName &&
                    it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }

    /** The app's version name, or "" before an activity was attached. */
    @JvmStatic
    fun getAppVersion(): String {
        val ctx = appContext ?: return ""
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
