package helper

import com.yidui.ui.pay.bean.PayDetailResponse

/** Toasts of the pay flow. */
object ToastUtil {
    /** The toast for an order in [status]. */
    @JvmStatic
    fun showStatus(status: String?) {
        app.toast.ToastUtil.show(if (status == PayDetailResponse.STATUS_PAID) "支付成功" else "支付未完成")
    }
}
