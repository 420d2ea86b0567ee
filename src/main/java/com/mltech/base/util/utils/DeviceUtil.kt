package com.mltech.base.util.utils

import android.os.Build

/**
 * Device facts: model, the install's id, and whether the device is one of the makers whose pay
 * sheet returns before the result arrives.
 */
object DeviceUtil {

    private val SPECIAL_MANUFACTURERS = setOf("vivo", "oppo", "realme", "oneplus")

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    /** This install's id, the one the network layer sends, see [fb.ServiceLocator.deviceId]. */
    @JvmStatic
    fun getDeviceId(): String = fb.ServiceLocator.deviceId

    @JvmStatic
    fun isSpecialDevice(): Boolean = (Build.MANUFACTURER ?: "").lowercase() in SPECIAL_MANUFACTURERS
}
