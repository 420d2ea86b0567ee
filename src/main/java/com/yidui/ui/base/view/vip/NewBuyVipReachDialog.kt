/*
 * Subclass of BuyVipCenterDialog that only replaces the dialog's title; newInstance builds one and
 * attaches the given scene through withScene.
 */
package com.yidui.ui.base.view.vip

import app.vip.VipReachNewStyle.SceneType
import com.yidui.ui.base.view.vip.BuyVipCenterDialog.Companion.withScene

/** The new-style VIP reach dialog. */
class NewBuyVipReachDialog : BuyVipCenterDialog() {

    override val title: String = "限时开通会员"

    companion object {
        @JvmStatic
        fun newInstance(scene: SceneType): NewBuyVipReachDialog = NewBuyVipReachDialog().withScene(scene)
    }
}
