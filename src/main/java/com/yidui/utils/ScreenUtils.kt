package com.yidui.utils

import android.content.Context

/**
 * The screen width in pixels, read by [init] from the first activity; 0 until then.
 */
object ScreenUtils {
    @JvmStatic
    var screenWidth: Int = 0
        private set

    @JvmStatic
    val width: Int get() = screenWidth

    @JvmStatic
    fun init(context: Context) {
        val metrics = context.resources.displayMetrics
        screenWidth = metrics.widthPixels
    }
}
