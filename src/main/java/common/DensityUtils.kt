package common

object DensityUtils {
    /** dp in pixels on this screen, as [util.DensityUtils] rounds it. */
    @JvmStatic
    fun dpToPx(dp: Int): Float = util.DensityUtils.dpToPx(dp).toFloat()
}
