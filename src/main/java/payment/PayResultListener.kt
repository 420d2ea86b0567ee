package payment

import com.yidui.ui.pay.module.bean.PayData

/** Hears how a payment ended. */
interface PayResultListener {
    fun onPaySuccess(payData: PayData?)

    fun onPayError(code: PayData.PayErrorCode)
}
