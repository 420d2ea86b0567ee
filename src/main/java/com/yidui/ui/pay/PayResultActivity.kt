package com.yidui.ui.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.pay.PayResultHandler
import app.vip.VipReachGate
import app.vip.VipReachNewStyle
import com.yidui.ui.pay.bean.Product

/**
 * The result page of one order: asks the backend whether the order was paid and shows it. On
 * close, a paid order reports to the caller's [OnResultCallback]; an unpaid one may offer VIP.
 */
class PayResultActivity : AppCompatActivity() {

    /** Hears that the page closed on a paid order. */
    fun interface OnResultCallback {
        fun onResult()
    }

    fun interface OnCloseDetailListener : OnResultCallback

    private var paid = false
    private lateinit var statusView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        statusView = TextView(this).apply { gravity = Gravity.CENTER; text = "正在查询支付结果..." }
        setContentView(statusView)
        PayResultHandler.requestPayResult(
            orderNumber = intent.getStringExtra(EXTRA_ORDER_NUMBER),
            context = this,
            successCallback = { paid = true; statusView.text = "支付成功" },
            noSuccessCallback = { statusView.text = "支付未完成" },
            responseCallback = {},
            failCallback = { statusView.text = "查询支付结果失败" },
        )
    }

    override fun finish() {
        super.finish()
        val callback = pendingCallback
        pendingCallback = null
        if (paid) {
            callback?.onResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the page is gone the screen below is current, and the VIP offer shows there.
        if (isFinishing && !paid && intent.getBooleanExtra(EXTRA_SHOW_VIP_REACH, false)) {
            VipReachGate.showIfEligible(VipReachNewStyle.SceneType.CHAT_ROSE_NOT_ENOUGH, intent.getStringExtra(EXTRA_ACTION_SCENE))
        }
    }

    companion object {
        const val EXTRA_ORDER_NUMBER = "order_number"
        const val EXTRA_ACTION_FROM = "action_from"
        const val EXTRA_PRODUCT = "product"
        const val EXTRA_PAY_METHOD = "pay_method"
        const val EXTRA_FROM_H5 = "from_h5"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_SHOW_VIP_REACH = "show_vip_reach_dialog_on_close"
        const val EXTRA_ACTION_SCENE = "action_scene"

        /** The callback of the page last opened; a page reports to it once. */
        private var pendingCallback: OnResultCallback? = null

        @JvmStatic
        fun showDetail(
            context: Context?, orderNumber: String?, actionFrom: String?, product: Product?, payMethod: String,
            fromH5: Boolean, source: String?, callback: OnResultCallback?, showVipReachDialogOnClose: Boolean,
            actionScene: String?,
        ) {
            context ?: return
            pendingCallback = callback
            val intent = Intent(context, PayResultActivity::class.java)
                .putExtra(EXTRA_ORDER_NUMBER, orderNumber)
                .putExtra(EXTRA_ACTION_FROM, actionFrom)
                .putExtra(EXTRA_PRODUCT, product)
                .putExtra(EXTRA_PAY_METHOD, payMethod)
                .putExtra(EXTRA_FROM_H5, fromH5)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_SHOW_VIP_REACH, showVipReachDialogOnClose)
                .putExtra(EXTRA_ACTION_SCENE, actionScene)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
