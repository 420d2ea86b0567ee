/*
 * Computes a layout width and height from the display metrics and decides whether simple mode
 * applies; in simple mode the width is derived from the height at a fixed 1277:2560 ratio.
 */
package app.media

import android.content.Context
import com.yidui.utils.AppConfig
import com.yidui.utils.LogUtils
import app.display.DensityUtil
import app.display.DensityUtils

object ScreenParams {

    private val tag = javaClass.simpleName

    /**
     * @return Triple(宽度, 高度, 是否开启简洁模式)
     */
    fun getScreenParams(context: Context): Triple<Int, Int, Boolean> {
        val displayMetrics = context.resources.displayMetrics

        var realWidth = displayMetrics.widthPixels
        var realHeight = displayMetrics.heightPixels
        var isOpenSimpleMode = false

        // 开启简洁模式的条件: 宽高比例不小于配置的比例， 或者屏幕宽度达到折叠屏阈值
        val scaleConfig = (AppConfig.getV3Config()?.fold_screen_width_height_scale
                ?: 0f) / 100f
        val realsScale = (realWidth.toFloat()) / realHeight.toFloat()

        if ((scaleConfig > 0 && realsScale >= scaleConfig) || isFoldScreen(context)) {
            isOpenSimpleMode = true

            // 宽度按照 1277:2560 的比例根据高度计算
            realWidth = 1277 * displayMetrics.heightPixels / 2560
            realHeight = displayMetrics.heightPixels
        }

        LogUtils.debug(tag, "getScreenParams :: widthPixels = ${displayMetrics.widthPixels} heightPixels = ${displayMetrics.heightPixels}  width = $realWidth   realsScale = $realsScale  scaleConfig= $scaleConfig")

        return Triple(realWidth, realHeight, isOpenSimpleMode)
    }

    private fun isFoldScreen(context: Context?): Boolean {
        // Width is compared with 600dp converted to pixels; a null context falls back to
        // DensityUtil.defaultWidth.
        val foldMinWidth = DensityUtils.dp2px(600f)
        val screenWidth = context?.resources?.displayMetrics?.widthPixels ?: DensityUtil.defaultWidth
        return screenWidth >= foldMinWidth
    }
}
