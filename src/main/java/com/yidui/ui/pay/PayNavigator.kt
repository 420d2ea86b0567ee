/*
 * Starts BuyRoseActivity with the config as an extra. With a null config, that page builds its own
 * from other extras.
 */
package com.yidui.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.yidui.ui.pay.bean.BuyRoseConfig

/** Opens the rose purchase page for a [BuyRoseConfig]. */
object PayNavigator {
    @JvmStatic
    fun openPay(context: Context?, config: BuyRoseConfig?) {
        context ?: return
        val intent = Intent(context, BuyRoseActivity::class.java).putExtra(BuyRoseActivity.EXTRA_CONFIG, config)
        // Starting an activity from a context that is not an Activity requires a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
