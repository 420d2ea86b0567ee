package com.yidui.ui.pay.widget

import com.yidui.ui.pay.bean.Product
import storage.SpHolder

/** The first-recharge week task: a payment completes the task for this member. */
class FirstRechargeWeekTaskDialog {
    companion object {
        const val KEY_PAID_AT = "first_recharge_week_task_paid_at"
        const val KEY_PAID_SCENE = "first_recharge_week_task_paid_scene"

        /** Records that a payment from [scene] completed the task. */
        @JvmStatic
        fun onPaySuccess(scene: Int, product: Product?) {
            SpHolder.getMemberPrefs().putLong(KEY_PAID_AT, System.currentTimeMillis())
            SpHolder.getMemberPrefs().putInt(KEY_PAID_SCENE, scene)
        }
    }
}
