package app.common.util

import android.content.res.Resources

object DensityUtil {
    /** Width of the screen in pixels. */
    @JvmStatic
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels
}
