package com.yidui.ui.pay.module.bean

import com.yidui.ui.me.bean.Order
import com.yidui.ui.pay.bean.Product
import java.io.Serializable

/**
 * One purchase as the pay handlers run it: the product, where it was started from, the order
 * options sent to the backend, and how its result is shown.
 */
class PayData(
    var product: Product? = null,
    var product_id: String? = null,
    var payMethodKey: String? = null,
    var payType: String? = null,
    var from: String? = null,
    var source: String? = null,
    var actionFrom: String? = null,
    var actionScene: String? = null,
    var payResultType: PayResultType? = null,
    var gotoPayResultPage: Boolean = false,
    var showVipReachDialogOnClose: Boolean = false,
    var isVip: Boolean = false,
    var vipAlertStyle: String? = null,
    var vipDiscountType: String? = null,
    var assignDiscounts: String? = null,
    var productTag: String? = null,
    var swiperIndex: String? = null,
    var reportSensor: Boolean = true,
) : Serializable {

    /** The order number of the running payment, set once the backend created it. */
    var mOrderNumber: String? = null

    /** The authorisation code an auth flow (not a payment) brought back. */
    var authCode: String? = null
        private set

    /** An agreement (signed, recurring) payment rather than a one-off order. */
    fun isAgreement(): Boolean = payType == Order.AGREEMENT_MODE

    fun isReportSensor(): Boolean = reportSensor

    /** This pay data carrying [code] as its authorisation code. */
    fun authCode(code: String?): PayData = apply { authCode = code }

    /** Why a payment did not complete: Zero for a cancel or an unpaid result, Negative_1 for an error. */
    enum class PayErrorCode(val code: Int) {
        Zero(0),
        Negative_1(-1),
    }

    /** How the result is shown: the result page, a toast, or the caller's own handling. */
    enum class PayResultType {
        PayResultActivity,
        PrintToast,
        CustomPayResult,
    }
}
