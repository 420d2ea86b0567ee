/*
 * Shows a cancel-or-recharge dialog for a rose shortfall. The positive button opens the purchase
 * page with the same config.
 */
package com.yidui.ui.pay

import android.content.Context
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.pay.bean.BuyRoseConfig

/** Offers to buy roses when a paid action found too few. */
object BuyRoseHelper {
    @JvmStatic
    fun showBuyRoseDialog(context: Context?, config: BuyRoseConfig) {
        context ?: return
        // The text includes the amount needed only when config.price is above 0; a price of 0 or
        // less gives the shorter text.
        CustomTextHintDialog(context)
            .setTitleText("玫瑰不足")
            .setContentText(if (config.price > 0) "需要 ${config.price} 玫瑰，充值后继续赠送" else "充值后继续赠送")
            .setNegativeText("取消")
            .setPositiveText("去充值")
            .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    PayNavigator.openPay(context, config)
                }
            })
            .show()
    }
}
