package com.yidui.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /** Whether the user lets this app post notifications. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
