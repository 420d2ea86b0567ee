/*
 * Runs Alipay payment and authorization for a pay screen and turns their outcomes into result
 * pages, toasts and callbacks. `startPay` may first ask the user to confirm a repeat recharge,
 * then `requestOrder` creates a server order. The order response does one of three things: it
 * opens the result page when the order is already paid, launches an Alipay scheme link for
 * agreement orders, or calls the SDK pay method on a worker thread. SDK pay and auth results are
 * posted as messages to `resultHandler`, which processes them on the handler's thread. The
 * "ali_pay_success_time" preference connects successful payments to the repeat-recharge prompt.
 * The "out_trade_no" preference carries the created order number to the later result check.
 */
package app.pay

import XD.a0b
import XD.a0d
import XD.a1e
import analytics.AnalyticsService
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import app.common.http.ApiErrorHandler
import app.common.track.GiftToastHelper
import app.main.PopupGuard
import com.alipay.sdk.app.AuthTask
import com.mltech.base.util.utils.DeviceUtil
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.event.EventBusManager
import com.yidui.ui.me.bean.Order
import com.yidui.ui.pay.PayResultActivity
import com.yidui.ui.pay.bean.PayResult
import com.yidui.ui.pay.module.bean.PayData
import com.yidui.utils.ActivityUtils
import com.yidui.utils.AppConfig
import com.yidui.utils.LogUtils
import com.yidui.utils.PreferenceUtils
import config.PayUrlConfig
import device.AppInstallUtils
import event.PayResultEvent
import login.LoginUtils
import me.yidui.R
import org.json.JSONObject
import storage.SpHolder
import strings.StringChecker
import text.StringUtils
import toast.ToastUtil

class AliPayResultHandler(
    activity: Activity?,
    payData: PayData?
) : BasePayHandler(activity, payData) {
    private val logTag = AliPayResultHandler::class.java.simpleName
    /**
     * Assigned in the `init` block from the same activity and pay data. After a success status, it
     * checks, queries or handles the order result, and `requestOrder` gives it the current
     * callback.
     */
    var payPresenter: PayResultHandler

    /**
     * With empty auth info, only a toast is shown and the callback never gets `onPayStart`.
     * Otherwise `runAuth` runs on a new thread, because the SDK auth call returns its result
     * synchronously.
     */
    override fun onAuthInfo(authInfo: String?) {
        if (StringUtils.isEmpty(authInfo)) {
            ToastUtil.showText("认证失败，未获取到认证信息")
            return
        }
        getCallback()?.onPayStart()
        try {
            Thread { runAuth(authInfo) }.start()
        } catch (e: Exception) {
            e.printStackTrace()
            getCallback()?.onPayError(PayData.PayErrorCode.Negative_1)
        }
    }

    override fun startPay(source: String?) {
        // The configured limit is in seconds and is converted to milliseconds. A missing config
        // gives 0, which turns the window off. Example: a limit of 60 gives 60000 ms; a success 30
        // s ago gives 30000 < 60000, so `isInLimit` is true.
        val limit = (AppConfig.getV3Configuration()?.ali_pay_limit_time ?: 0) * 1000
        val isInLimit =
            limit > 0 && System.currentTimeMillis() - SpHolder.getDefault()
                .getLong("ali_pay_success_time") < limit

        // Only agreement payments by an available logged-in user inside the window get the
        // confirmation dialog. Cancelling it creates no order.
        if (getPayData()?.isAgreement() == true && LoginUtils.isAvailable(activity) && isInLimit) {
            showRechargeConfirmDialog {
                requestOrder(source)
            }
        } else requestOrder(source)
    }

    /**
     * The no-argument `Handler` constructor binds to the looper of the thread that creates this
     * object. The SDK results posted from worker threads are therefore handled on that thread,
     * where the toasts and activity launches below run.
     */
    private var resultHandler: Handler = object : Handler() {
        override fun handleMessage(message: Message) {
            when (message.what) {
                AliPayResultHandler.SDK_PAY_FLAG -> {
                    // `obj` is the map returned by `payV2` in `requestOrder`. Only its result
                    // status decides the outcome.
                    val payResult = PayResult(message.obj as Map<String?, String?>)
                    payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (DeviceUtil.isSpecialDevice()) {
                        // 部分机型延迟300毫秒处理支付结果
                        postDelayed({ handlePayResult(resultStatus) }, 300)
                    } else {
                        handlePayResult(resultStatus)
                    }
                }
                // Handles the map that `runAuth` posts. Only a result string containing
                // "auth_code" is parsed; any other string shows the failure toast.
                AliPayResultHandler.SDK_AUTH_FLAG -> {
                    try {
                        val result = message.obj
                        var payResult = PayResult(
                            (result as? Map<String?, String?>)
                        )
                        var resultStr = payResult.result
                        if (resultStr?.contains("auth_code") == true) {
                            // Rewrites the key=value&key=value result into JSON. For example,
                            // success=true&auth_code=abc becomes
                            // {"success":"true","auth_code":"abc"} after the replacements and the
                            // added brace and quote at both ends.
                            resultStr = payResult.result!!.replace("&", "\",\"").replace("=", "\":\"")
                            if (!resultStr.startsWith("{")) {
                                resultStr = "{\"$resultStr"
                            }
                            if (!resultStr.endsWith("}")) {
                                resultStr += "\"}"
                            }
                            LogUtils.d(getTag(), "mNaviHandler :: resultStr = $resultStr")
                            val jsonObject = JSONObject(resultStr)
                            // When success is not "true", nothing is shown and no callback runs.
                            // Without a callback only a toast appears; otherwise the auth code is
                            // passed through the pay data to `onPaySuccess`.
                            if (jsonObject.optString("success") == "true") {
                                if (getCallback() == null) {
                                    ToastUtil.showText("认证成功")
                                } else {
                                    val authCode = jsonObject.optString("auth_code")
                                    LogUtils.d(getTag(), "mNaviHandler :: authCode = $authCode")
                                    getCallback()?.onPaySuccess(payData?.authCode(authCode))
                                }
                            }
                        } else {
                            ToastUtil.showText("认证失败")
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * A missing product id is sent as an empty string. A null result type is sent as "null"
     * because `toString` is called on a nullable value.
     */
    private fun fillTrackParams(track: HashMap<String, String>) {
        track.apply {
            put("tag", "PayResultHandler")
            put("type", "ali")
            put("product_id", getPayData()?.product?.id ?: "")
            put("payResultType", getPayData()?.payResultType.toString())
        }
    }

    init {
        payPresenter = PayResultHandler(activity, payData)
    }

    /**
     * Without an activity no dialog is shown, so `cb` never runs and no order is requested.
     */
    private fun showRechargeConfirmDialog(cb: () -> Unit) {
        activity?.let {
            CustomTextHintDialog(it)
                .setTitleText("确认要继续充值吗？")
                .setContentText("您在短时间内已完成一笔充值")
                .setNegativeText("取消")
                .setPositiveText("确定")
                .setOnClickListener(ConfirmRechargeListener(cb))
                .show()
        }
    }

    /**
     * Only the positive button runs the callback; the negative button triggers nothing here.
     */
    class ConfirmRechargeListener(private val callback: () -> Unit) :
        CustomTextHintDialog.OnClickListener {

        override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
        }

        override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
            callback()
        }

    }

    /**
     * Runs on the worker thread started by `onAuthInfo`. The result is sent with `SDK_AUTH_FLAG`
     * so that the handler parses it on its own thread.
     */
    private fun runAuth(authInfo: String?) {
        // 构造AuthTask 对象
        val authTask = AuthTask(activity!!)
        // 调用授权接口，获取授权结果
        val result = authTask.authV2(authInfo, true)
        LogUtils.d(getTag(), "auth :: result = $result")
        val msg = Message()
        msg.what = AliPayResultHandler.SDK_AUTH_FLAG
        msg.obj = result
        resultHandler.sendMessage(msg)
    }

    /**
     * Returns a callback only when the pay data asks for the VIP dialog on close or for the result
     * page. Otherwise the result page gets null. The callback reports success with the current pay
     * data.
     */
    private fun buildResultCallback() =
        if ((getPayData()?.showVipReachDialogOnClose == true
                    || getPayData()?.gotoPayResultPage == true)
        ) {
            PayResultActivity.OnResultCallback { getCallback()?.onPaySuccess(getPayData()) }
        } else null

    /**
     * Dispatches on the Alipay status string. "9000" records the success time, which `startPay`
     * uses for its window, and routes the order saved by `requestOrder` by result type. "8000"
     * only shows a pending toast. Any other status, including null, counts as failure.
     */
    private fun handlePayResult(resultStatus: String?) {
        when {
            TextUtils.equals(resultStatus, AliPayResultHandler.ALIPAY_PAY_SUCCESS) -> {
                SpHolder.getDefault().putLong("ali_pay_success_time", System.currentTimeMillis())
                val finalOutTradeNo = PreferenceUtils.getString("out_trade_no")
                //支付宝原生支付结果打印的方式
                if (getPayData()?.payResultType == PayData.PayResultType.PayResultActivity
                    || getPayData()?.payResultType == null
                    || getPayData()?.gotoPayResultPage == true
                ) {
                    // The order-paid check starts alongside the result page rather than before it.
                    payPresenter.checkOrderPaid(finalOutTradeNo) {
                    }
                    PayResultActivity.showDetail(
                        activity,
                        finalOutTradeNo,
                        null,
                        getPayData()?.product,
                        "alipay",
                        false,
                        getPayData()?.source,
                        buildResultCallback(),
                        getPayData()?.showVipReachDialogOnClose ?: false,
                        getPayData()?.actionScene
                    )
                } else if (getPayData()?.payResultType == PayData.PayResultType.PrintToast) {
                    // For `PrintToast`, a query is made only when an order number was saved.
                    if (!StringChecker.isEmpty(finalOutTradeNo)) {
                        payPresenter.queryPayResult(finalOutTradeNo)
                    }
                } else if (getPayData()?.payResultType == PayData.PayResultType.CustomPayResult) {
                    payPresenter.handlePayResult()
                }
            }
            TextUtils.equals(resultStatus, AliPayResultHandler.ALIPAY_PAY_CHECKING) -> {
                ToastUtil.showText("支付结果确认中")
            }
            else -> {
                // On failure, VIP or result-page flows still open the result page, using the order
                // number kept on the pay data. Other flows show only a toast.
                if (getPayData()?.isVip == true
                    || getPayData()?.gotoPayResultPage == true
                ) {
                    PayResultActivity.showDetail(
                        activity,
                        getPayData()?.mOrderNumber,
                        getPayData()!!.actionFrom,
                        getPayData()!!.product,
                        "alipay",
                        false,
                        getPayData()?.source,
                        null,
                        getPayData()?.showVipReachDialogOnClose ?: false,
                        getPayData()?.actionScene
                    )
                } else {
                    ToastUtil.showText("支付失败")
                }
                // The error callback with code Zero is reported only for flows that wait on the
                // result page or the VIP dialog.
                if (getPayData()?.showVipReachDialogOnClose == true
                    || getPayData()?.gotoPayResultPage == true
                ) {
                    getCallback()?.onPayError(PayData.PayErrorCode.Zero)
                }
            }
        }
        // The event post and the tracking call run for every status, including pending and failed
        // ones.
        EventBusManager.post(PayResultEvent())

        AnalyticsService.getInstance().track("/action/do_pay_result") {
            fillTrackParams(this)
        }
    }

    /**
     * Sets the presenter's listener first so that its later results reach the same callback. The
     * stored "out_trade_no" is blanked before a new order is created.
     */
    private fun requestOrder(source: String?) {
        payPresenter.setListener(getCallback())
        ActivityUtils.putString(activity, "out_trade_no", "")
        // An explicit `product_id` takes precedence over the product's id; when neither exists, an
        // empty string is sent.
        params["product_id"] =
            if (!StringChecker.isEmpty(getPayData()?.product_id)) getPayData()?.product_id ?: ""
            else getPayData()?.product?.id ?: ""
        params["member_id"] = member?.id ?: ""
        params["from"] = getPayData()?.from ?: ""
        // Optional keys are added only when non-empty, so blank values are never sent.
        getPayData()?.actionScene?.takeIf { it.isNotEmpty() }?.let { params["action_scene"] = it }
        val vipAlertStyle = getPayData()?.vipAlertStyle
        if (!vipAlertStyle.isNullOrEmpty()) {
            params["vip_alert_style"] = getPayData()?.vipAlertStyle!!
        }
        val vipDiscountType = getPayData()?.vipDiscountType
        if (!vipDiscountType.isNullOrEmpty()) {
            params["vip_discount_type"] = getPayData()?.vipDiscountType!!
        }
        // Falls back to `Order.PAY_MODE` when the pay data gives no pay type.
        val payType = getPayData()?.payType ?: Order.PAY_MODE
        // The start callback fires before the network call, so `onFailure` can pair it with an
        // error.
        getCallback()?.onPayStart()
        ApiErrorHandler.getApi().createOrder("alipay_app", source, payType, params)
            .a1b(object : a0d<Order> {
                override fun onResponse(
                    call: a0b<Order>,
                    response: a1e<Order>
                ) {
                    if (response.a0f()) {
                        val r = response.a0a()
                        // An empty order body stops the flow with a failure toast.
                        if (r == null) {
                            ToastUtil.showRes(R.string.pay_order_failed)
                            return
                        }
                        GiftToastHelper.setPaySignMode(r.pay_sign_mode)

                        var payInfo: String? = r.alipay_app?.sign_str
                        //生成订单号
                        val outTradeNo = r.out_trade_no
                        // The order number is kept on the pay data for the failure page and in
                        // preferences for `handlePayResult`.
                        getPayData()?.mOrderNumber = outTradeNo
                        LogUtils.d(getTag(), "buy_vip -> pay :: out_trade_no = $outTradeNo")
                        PreferenceUtils.putString("out_trade_no", outTradeNo)

                        // An order the server already marks as paid skips the SDK entirely. It
                        // records the success time and opens the result page at once.
                        if (r.checkMode(Order.PAID_MODE)) {
                            SpHolder.getDefault().putLong("ali_pay_success_time", System.currentTimeMillis())
                            PayResultActivity.showDetail(
                                activity,
                                outTradeNo,
                                null,
                                getPayData()?.product,
                                "alipay",
                                false,
                                getPayData()?.source,
                                buildResultCallback(),
                                getPayData()?.showVipReachDialogOnClose ?: false,
                                getPayData()?.actionScene
                            )
                            return
                        }
                        // Without a sign string there is nothing to pay with, so the flow stops
                        // here.
                        if (payInfo == null) {
                            ToastUtil.showRes(R.string.pay_order_failed)
                            return
                        }
                        try {
                            Thread {
                                if (r.checkMode(Order.AGREEMENT_MODE)
                                    && AppInstallUtils.isAlipayInstalled(PopupGuard.getCurrentContext())
                                ) {
                                    if (!payInfo!!.startsWith("alipay://", true)
                                        && !payInfo!!.startsWith("alipays://", true)
                                    ) {
                                        payInfo = PayUrlConfig.getAlipaySchemePrefix() + Uri.encode(payInfo)
                                    }
                                    LogUtils.d(getTag(), "aliPay :: payInfo = $payInfo")
                                    activity?.startActivity(
                                        Intent(
                                            "android.intent.action.VIEW",
                                            Uri.parse(payInfo)
                                        )
                                    )
                                    // The agreement purchase is flagged only when the swiper index
                                    // is "4" or "5".
                                    if (getPayData()?.swiperIndex == "5"
                                        || getPayData()?.swiperIndex == "4"
                                    ) {
                                        PreferenceUtils.putBoolean(
                                            "buy_vip_with_agreement",
                                            true
                                        )
                                    }

                                } else {
                                    // 构造PayTask 对象
                                    val alipay = AC.a0a(activity!!)
                                    // 调用支付接口，获取支付结果
                                    val result = alipay.payV2(payInfo, true)
                                    // The pay result goes to `resultHandler` with `SDK_PAY_FLAG`,
                                    // so `handlePayResult` runs on the handler's thread instead of
                                    // this worker thread.
                                    val msg = Message()
                                    msg.what = AliPayResultHandler.SDK_PAY_FLAG
                                    msg.obj = result
                                    resultHandler.sendMessage(msg)
                                }
                            }.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // When `a0f()` is false, the error response is handed to `ApiErrorHandler`
                        // for display.
                        ApiErrorHandler.showErrorResponse(
                            activity,
                            response,
                            "",
                            CA.a1u.a0j()
                        )
                    }
                }

                // A failed request shows a "请求失败" message in the current context and reports
                // `Negative_1`, closing the start callback fired before the call.
                override fun onFailure(
                    call: a0b<Order>,
                    t: Throwable
                ) {
                    ApiErrorHandler.showFailure(
                        PopupGuard.getCurrentContext(),
                        "请求失败",
                        t
                    )
                    getCallback()?.onPayError(PayData.PayErrorCode.Negative_1)
                }
            })
    }

    override fun getTag() = logTag

    /**
     * Alipay statuses are compared as strings. The two flags tell pay results from auth results in
     * `handleMessage`.
     */
    companion object {
        //校验返回码
        private const val ALIPAY_PAY_SUCCESS = "9000" //支付成功
        private const val ALIPAY_PAY_CHECKING = "8000" //支付结果确认中
        const val SDK_PAY_FLAG = 9876
        const val SDK_AUTH_FLAG = 9877
    }

    /**
     * Removes all pending messages and callbacks, including the 300 ms delayed result post, so
     * queued results are not handled after this call.
     */
    fun clearMessages() {
        resultHandler.removeCallbacksAndMessages(null)
    }
}
