package util

import android.content.res.Resources

/**
 * dp-to-pixel sums on the screen's own density. The other `DensityUtils` / `DensityUtil` names
 * the code imports resolve to this object.
 */
object DensityUtils {

    /** Width used where no display is known. */
    const val defaultWidth: Int = 1080

    private val metrics get() = Resources.getSystem().displayMetrics

    @JvmStatic
    fun dp(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dp(dp.toFloat())

    @JvmStatic
    fun dp(dp: Double): Int = dp(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp(dp)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dp(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dp(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dp(dp)

    @JvmStatic
    fun toPx(dp: Float): Int = dp(dp)

    @JvmStatic
    fun toPx(dp: Int): Int = dp(dp)

    @JvmStatic
    val screenWidth: Int
        get() = metrics.widthPixels.takeIf { it > 0 } ?: defaultWidth

    @JvmStatic
    val screenHeight: Int
        get() = metrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
