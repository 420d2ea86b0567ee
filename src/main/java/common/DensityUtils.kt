package common

import android.content.res.Resources

object DensityUtils {
    /** dp in pixels on this screen. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
