/*
 * Reads the display's pixel height and width from the system resources on each access.
 */
package base

import android.content.res.Resources

/**
 * The display's size in pixels.
 */
object ScreenInfo {

    val height: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
