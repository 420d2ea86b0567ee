/*
 * Converts fixed dp sizes for list items, the banner and cards into pixels once, when the object
 * is first used.
 */
package app.ui.dimens

import util.DensityUtils

object DimensionConfig {
    private const val thumbWidth = 100;
    val itemWidth = DensityUtils.dpToPx(thumbWidth)
    private const val thumbBannerHeight = 178;
    val bannerHeight = DensityUtils.dpToPx(thumbBannerHeight)
    private const val thumbCardHeight = 180;
    val cardHeight = DensityUtils.dpToPx(thumbCardHeight)
    private const val thumbItemHeight = 135;
    val itemHeight = DensityUtils.dpToPx(thumbItemHeight)
}
