package com.mltech.core.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Holds the application context for code that has no other way to reach it. The start chain sets
 * it with [set]; until then the running application is looked up from the framework.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    private var appContext: Context? = null

    /** Where the app was installed from; the start chain sets it with the channel it reads. */
    @JvmStatic
    var source: String = "official"

    @JvmStatic
    var abTestEnabled: Boolean = true

    @JvmStatic
    fun set(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context {
        appContext?.let { return it }
        val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        appContext = app
        return app
    }

    @JvmStatic
    fun get(): Context = getContext()

    @JvmStatic
    fun context(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    @JvmStatic
    fun getAppName(): String {
        val ctx = getContext()
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }

    @JvmStatic
    fun appName(): String = getAppName()

    @JvmStatic
    fun isDebuggable(): Boolean = (getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isDebug(): Boolean = isDebuggable()

    @JvmStatic
    fun isAbTestEnabled(): Boolean = abTestEnabled
}
