package com.mltech.core.common.utils

object DeviceUtils {

    /** The app's versionName, "" when it can't be read. */
    @JvmStatic
    fun getAppVersion(): String {
        val context = AppUtils.getContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
