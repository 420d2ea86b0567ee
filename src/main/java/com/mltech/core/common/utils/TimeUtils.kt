package com.mltech.core.common.utils

/** Time as the server counts it (milliseconds since the epoch; the device clock here). */
object TimeUtils {
    @JvmStatic
    fun getServerTimeMillis(): Long = System.currentTimeMillis()
}
