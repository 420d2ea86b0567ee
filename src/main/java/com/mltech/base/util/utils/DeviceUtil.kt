package com.mltech.base.util.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.mltech.core.common.utils.AppContextHolder

/**
 * Device facts: model, a stable id, and whether the device is one of the makers whose pay
 * sheet returns before the result arrives.
 */
object DeviceUtil {

    private val SPECIAL_MANUFACTURERS = setOf("vivo", "oppo", "realme", "oneplus")

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(AppContextHolder.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun isSpecialDevice(): Boolean = (Build.MANUFACTURER ?: "").lowercase() in SPECIAL_MANUFACTURERS
}
