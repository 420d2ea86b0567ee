package com.yidui.ui.pay

import android.content.Context
import app.router.RouterNavigator
import com.yidui.ui.pay.bean.BuyRoseConfig

object PayUtils {
    /** The roses purchase page. */
    const val BUY_ROSES_PATH = "/pay/roses"

    /** Opens the roses purchase page for [config]: who pays, for whom, and the request that needed roses. */
    @JvmStatic
    fun showBuyRoseConfig(context: Context?, config: BuyRoseConfig): Boolean = RouterNavigator.open(
        BUY_ROSES_PATH,
        "pay_from" to config.payFrom, "action_from" to config.actionFrom, "target_id" to config.targetId,
        "live_id" to config.liveId, "scene_id" to config.sceneId, "path" to config.path
    )
}
