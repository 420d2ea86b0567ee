package com.mltech.core.common.utils

import android.content.Context
import app.main.AppDelegate

object AppUtils {

    @JvmStatic
    fun getContext(): Context = AppDelegate.appContext

    /** The package name of the installed application (not a clone's alias). */
    @JvmStatic
    fun getRealPackageName(): String = getContext().applicationInfo.packageName
}
