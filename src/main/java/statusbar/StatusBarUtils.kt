package statusbar

import android.content.Context

/** Status bar sizes, see [com.yidui.utils.StatusBarUtils]. */
object StatusBarUtils {
    /** The status bar's height in pixels, 0 when the system gives none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = com.yidui.utils.StatusBarUtils.getStatusBarHeight(context)
}
