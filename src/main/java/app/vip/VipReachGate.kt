/*
 * Routes a VIP reach request to the discount dialog, then the new style, then the old dialog,
 * returning whether any was shown.
 */
package app.vip

import app.vip.VipReachNewStyle.SceneType

/**
 * VIP 触达统一分流入口
 * 按优先级: VipDiscountConfig > VipReachNewStyle > OldVipReachManager
 */
object VipReachGate {
    /**
     * @return true=已弹出弹窗
     */
    @JvmStatic
    fun showIfEligible(
        scene: SceneType,
        actionScene: String? = null,
        onDismissWithoutVip: (() -> Unit)? = null
    ): Boolean {
        if (VipDiscountConfig.showDiscountDialog(scene, actionScene, onDismissWithoutVip)) return true
        if (VipReachNewStyle.showDialog(scene, actionScene, onDismissWithoutVip)) return true
        // When discount or new style is active but did not show, the old dialog is skipped.
        if (VipDiscountConfig.isDiscountVisible() || VipReachNewStyle.isSuppressed()) return false
        return OldVipReachManager.showBuyVipCenterDialog(scene, actionScene, onDismissWithoutVip)
    }
}
