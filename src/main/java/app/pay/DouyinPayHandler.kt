/*
 * Runs a Douyin payment. startPay builds request parameters from the pay data and member, asks
 * FriendsService for an order, and branches on the order's pay_sign_mode. A confirm mode shows a
 * dialog whose positive button stores the returned token and calls startPay again. An already-paid
 * mode goes straight to the success result. Otherwise the order's prepay fields go to the DyPay
 * SDK, whose result is posted to the main thread. handlePayResult then turns the result code into
 * a toast, a result page and a callback, and PayResultHandler covers the toast and custom result
 * styles.
 */
package app.pay

import net.ApiCall
import net.ApiCallback
import net.ApiResponse
import android.app.Activity
import app.common.http.ApiErrorHandler
import app.common.http.FriendsService
import app.common.track.GiftToastHelper
import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.api.IDyPayResultCallback
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.me.bean.Order
import com.yidui.ui.me.bean.OrderInfo
import com.yidui.ui.pay.PayResultActivity
import com.yidui.ui.pay.module.bean.PayData
import com.yidui.ui.pay.module.bean.PayData.PayErrorCode
import com.yidui.utils.ActivityUtils
import com.yidui.utils.LogUtils
import com.yidui.utils.PreferenceUtils
import api.ServiceLocator
import core.TextHelper
import text.StringUtils
import toast.ToastUtil

class DouyinPayHandler(context: Activity?, data: PayData?) : BasePayHandler(context, data) {

    /**
     * Built from the same activity and pay data; its listener is set from callback at the start of
     * each startPay, so a callback assigned after construction still reaches it.
     */
    private var helper: PayResultHandler = PayResultHandler(context, data)
    private var className: String = DouyinPayHandler::class.java.simpleName
    /**
     * Null until the user confirms in the dialog; after that it stays set on this handler and is
     * sent with every later startPay call.
     */
    private var confirmToken: String? = null

    override fun startPay(from: String?) {
        helper.setListener(callback)

        ActivityUtils.putValue(activity, "out_trade_no", "")

        // Uses payData.product_id, falling back to product.id when it is empty; if both are null
        // the parameter is an empty string.
        params["product_id"] = (if (StringUtils.isEmpty(payData?.product_id)) {
            payData?.product?.id
        } else {
            payData?.product_id
        }) ?: ""
        params["member_id"] = member?.id ?: ""
        params["from"] = payData?.from ?: ""

        // Optional fields are added only when present and non-empty, so the server never receives
        // empty values for them.
        payData?.actionScene?.let {
            if (it.isNotEmpty()) {
                params["action_scene"] = it
            }
        }
        payData?.vipAlertStyle?.let {
            if (it.isNotEmpty()) {
                params["vip_alert_style"] = it
            }
        }
        payData?.vipDiscountType?.let {
            if (it.isNotEmpty()) {
                params["vip_discount_type"] = it
            }
        }
        payData?.assignDiscounts?.let {
            if (it.isNotEmpty()) {
                params["assign_discounts"] = it
            }
        }
        payData?.productTag?.let {
            if (it.isNotEmpty()) {
                params["product_tag"] = it
            }
        }
        // params is a field reused across calls, so the key is removed explicitly when there is no
        // token instead of being left from an earlier call.
        if (confirmToken.isNullOrEmpty()) {
            params.remove("confirm_token")
        } else {
            params["confirm_token"] = confirmToken ?: ""
        }

        // Falls back to Order.PAY_MODE when the pay data carries no pay type.
        val payType = payData?.payType ?: Order.PAY_MODE
        val act = activity

        // Fired before the order request; the failure, response and dialog paths below then report
        // onPayError or lead to a success result.
        callback?.onPayStart()

        ServiceLocator.getService(FriendsService::class.java)
            .douyinPay("douyin_pay", from, payType, params)
            .enqueue(object : ApiCallback<Order?>() {
                override fun onFailure(call: ApiCall<Order?>, t: Throwable) {
                    ApiErrorHandler.showExceptionToast(act, "请求失败", t)
                    callback?.onPayError(PayErrorCode.Negative_1)
                }

                override fun onResponse(call: ApiCall<Order?>, response: ApiResponse<Order?>) {
                    if (response.isSuccessful) {
                        val order = response.body()
                        if (order == null) {
                            ToastUtil.show("获取订单信息失败，请重试")
                            callback?.onPayError(PayErrorCode.Negative_1)
                            return
                        }
                        GiftToastHelper.trackPaySignMode(order.pay_sign_mode)
                        val outTradeNo = order.out_trade_no
                        val douyinApp = order.douyin_app
                        // A confirm order is not paid here: the dialog either cancels or repeats
                        // startPay with the server's confirm_token.
                        if (order.pay_sign_mode == "confirm") {
                            showConfirmDialog(douyinApp?.confirm_token, from)
                        } else if (order.pay_sign_mode == Order.PAID_MODE) {
                            PreferenceUtils.put("out_trade_no", outTradeNo)
                            payData?.mOrderNumber = outTradeNo
                            handlePayResult("0", outTradeNo)
                        } else if (douyinApp != null && !TextHelper.isEmpty(douyinApp.prepay_id) && !TextHelper.isEmpty(douyinApp.sign)) {
                            PreferenceUtils.put("out_trade_no", outTradeNo)
                            payData?.mOrderNumber = outTradeNo
                            launchDyPay(toPayParams(douyinApp), outTradeNo)
                        } else {
                            LogUtils.e(className, "pay :: douyin_pay is invalid, order = ${order.toJson()}")
                            ToastUtil.show("获取订单信息失败，请重试")
                            callback?.onPayError(PayErrorCode.Negative_1)
                        }
                    } else {
                        // Non-success HTTP responses are handed to ApiErrorHandler with an empty
                        // message and no extra fields.
                        ApiErrorHandler.handleResponse(act, response, "", mapOf())
                        callback?.onPayError(PayErrorCode.Negative_1)
                    }
                }
            })
    }

    private fun showConfirmDialog(confirmToken: String?, from: String?) {
        val act = activity
        // A missing or finishing activity cannot host the dialog, so the flow ends with a
        // Negative_1 error.
        if (act == null || act.isFinishing) {
            callback?.onPayError(PayErrorCode.Negative_1)
            return
        }
        if (TextHelper.isEmpty(confirmToken)) {
            LogUtils.e(className, "showConfirmDialog :: confirm_token is empty")
            ToastUtil.show("获取订单信息失败，请重试")
            callback?.onPayError(PayErrorCode.Negative_1)
            return
        }

        CustomTextHintDialog(act)
            .setTitleText("您在短时间内已完成一笔充值确认要继续充值吗?")
            .setNegativeText("取消")
            .setPositiveText("确认充值")
            .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                // Declining reports Zero, the same code as an SDK cancel, while real failures use
                // Negative_1.
                override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                    callback?.onPayError(PayErrorCode.Zero)
                }

                override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                    // Stores the token on the handler before restarting, so the new request
                    // includes confirm_token.
                    this@DouyinPayHandler.confirmToken = confirmToken
                    startPay(from)
                }
            })
            .show()
    }

    private fun launchDyPay(payInfoMap: Map<String, String>, outTradeNo: String?) {
        val act = activity
        if (act == null) {
            return
        }

        DyPay(act).pay(payInfoMap, object : IDyPayResultCallback {
            override fun onResult(map: Map<String, String>) {
                // Posting to the main-looper handler makes handlePayResult, which shows toasts and
                // starts activities, run on the main thread.
                handler?.post { handlePayResult(map["resultCode"], outTradeNo) }
            }
        })
    }

    /**
     * Null fields become empty strings except package, which defaults to Sign=DYPay.
     */
    private fun toPayParams(payInfo: OrderInfo): Map<String, String> {
        return mapOf(
            "appid" to (payInfo.appid ?: ""),
            "partnerid" to (payInfo.partnerid ?: ""),
            "prepayid" to (payInfo.prepay_id ?: ""),
            "package" to (payInfo.packages ?: "Sign=DYPay"),
            "noncestr" to (payInfo.noncestr ?: ""),
            "timestamp" to (payInfo.timestamp ?: ""),
            "sign" to (payInfo.sign ?: "")
        )
    }

    /**
     * 支付结果处理
     */
    private fun handlePayResult(resultCode: String?, outTradeNo: String?) {
        // Reads the order number saved to preferences before the SDK launch; checkOrderPaid uses
        // this stored value while the result page receives outTradeNo directly.
        val orderNum = PreferenceUtils.get("out_trade_no")
        val act = activity
        when (resultCode) {
            "0" -> {
                // The result page wins whenever payResultType is PayResultActivity or null, or
                // gotoPayResultPage is true, even for PrintToast or CustomPayResult. In that case
                // onPaySuccess is passed to the page as a lambda instead of being called here.
                if (payData?.payResultType == PayData.PayResultType.PayResultActivity || payData?.payResultType == null || payData?.gotoPayResultPage == true) {
                    helper.checkOrderPaid(orderNum) {}
                    PayResultActivity.showDetail(
                        act, outTradeNo, payData?.actionFrom, payData?.product, "douyin",
                        false, payData?.source, { callback?.onPaySuccess(payData) }, payData?.showVipReachDialogOnClose == true, payData?.actionScene
                    )
                } else if (payData?.payResultType == PayData.PayResultType.PrintToast) {
                    // PayResultHandler got callback as its listener in startPay, so it reports the
                    // outcome for these two styles.
                    helper.handlePayResult()
                } else if (payData?.payResultType == PayData.PayResultType.CustomPayResult) {
                    helper.handlePayResult()
                }
            }
            "1" -> {
                // 支付取消
                ToastUtil.show("支付已取消")
                if (payData?.payResultType == PayData.PayResultType.PayResultActivity || payData?.payResultType == null || payData?.gotoPayResultPage == true) {
                    PayResultActivity.showDetail(
                        act, outTradeNo, payData?.actionFrom, payData?.product,
                        "douyin", false, payData?.source, null, payData?.showVipReachDialogOnClose == true, payData?.actionScene
                    )
                } else if (payData?.payResultType == PayData.PayResultType.PrintToast) {
                } else if (payData?.payResultType == PayData.PayResultType.CustomPayResult) {
                }
                // A cancel always reports Zero, after the optional result page is opened.
                callback?.onPayError(PayErrorCode.Zero)
            }
            "100" -> {
                // Result code 100 is shown as needing to install or upgrade Douyin; 103 below as a
                // repeated payment.
                ToastUtil.show("请先安装或升级抖音后再支付")
                callback?.onPayError(PayErrorCode.Negative_1)
            }
            "103" -> {
                ToastUtil.show("请勿重复支付")
                callback?.onPayError(PayErrorCode.Negative_1)
            }
            else -> {
                // Any other code, including null, is a failure: the error is reported first, then
                // the result page opens under the same conditions as for success.
                callback?.onPayError(PayErrorCode.Negative_1)
                if (payData?.payResultType == PayData.PayResultType.PayResultActivity || payData?.payResultType == null || payData?.gotoPayResultPage == true) {
                    PayResultActivity.showDetail(
                        act, outTradeNo, payData?.actionFrom, payData?.product,
                        "douyin", false, payData?.source, null, payData?.showVipReachDialogOnClose == true, payData?.actionScene
                    )
                }
            }
        }
    }

    companion object
}
