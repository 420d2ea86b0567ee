/*
 * Turns a stored payment order number into a server query for the pay detail, and sends the
 * outcome to callbacks, analytics and a waiting dialog. handlePayResult reads the order number
 * from shared preferences and picks a path by the PayData result type. One path lets the waiting
 * dialog's positive button open the result page, one queries and shows a status toast, and one
 * reports to the registered PayResultListener. Every server check goes through the companion
 * requestPayResult, and onPaySuccess refreshes user and pay state after a paid order.
 */
package app.pay

import XD.a0b
import XD.a0d
import XD.a1e
import analytics.AnalyticsService
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.a1a
import api.ApiHandler
import bus.Analytics
import com.mltech.core.common.utils.AppContextHolder
import com.yidui.base.sensors.model.SensorsModel
import com.yidui.event.EventBusManager
import com.yidui.ui.base.view.CustomTextHintDialog
import com.yidui.ui.live.love_video.utils.PayCallBannerManager
import com.yidui.ui.pay.PayResultActivity
import com.yidui.ui.pay.bean.PayDetailResponse
import com.yidui.ui.pay.bean.PaySuccessResultEvent
import com.yidui.ui.pay.bean.Product
import com.yidui.ui.pay.module.bean.PayData
import com.yidui.ui.pay.widget.FirstRechargeWeekTaskDialog
import com.yidui.utils.ActivityUtils
import com.yidui.utils.LiveDataBus
import com.yidui.utils.LogUtils
import com.yidui.utils.RoomLauncher
import common.ContextUtils
import common.StringUtils
import app.media.CupidStatusTracker
import event.PayCompletedEvent
import helper.PayRefreshManager
import helper.ToastUtil
import app.live.route.JumpUtils
import payment.PayResultListener
import app.main.PopupGuard
import app.live.misc.RoseBuyHelper
import app.common.track.GiftToastHelper
import app.common.track.SensorsTracker
import app.common.track.TabTypeManager
import user.UserInfoHelper

/**
 * Handles the result of one payment flow for the given activity and PayData; both can be null, and
 * most uses go through safe calls.
 */
class PayResultHandler(
    private var activity: Activity?,
    private var payData: PayData?
) {
    /**
     * Built once when the object is constructed, so a null payData gives a tag starting with
     * "null_", because Kotlin string templates render null as "null".
     */
    private val tag = "${payData?.payMethodKey}_${PayResultHandler::class.java.simpleName}"
    /**
     * Created on the first showWaitingDialog call and reused on later calls.
     */
    private var dialog: CustomTextHintDialog? = null
    private var requesting = false
    private var listener: PayResultListener? = null
    /**
     * Bound to the main looper so the delayed post in scheduleRefresh runs on the UI thread.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Checks the two substrings in order, so a name containing both gets the first match; a null
     * name or one with neither falls through to the last title.
     */
    fun getProductTitle(name: String?): String {
        if (name?.contains("钻石") == true) {
            return "伊对老铁_钻石"
        } else if (name?.contains("铂金") == true) {
            return "伊对老铁_铂金"
        }
        return "伊对老铁_黄金"
    }

    fun showWaitingDialog() {
        // With a null activity the finishing check is skipped.
        activity?.run {
            if (isFinishing) {
                return
            }
        }
        if (dialog == null) {
            // The dialog and its click listener are built only once, so later changes to payData
            // are read when a button is clicked, not here.
            dialog = CustomTextHintDialog(activity as Activity)
                .setTitleText("正在等待支付结果...")
                .setNegativeText("支付遇到问题")
                .setPositiveText("支付成功")
                .setOnClickListener(object : CustomTextHintDialog.OnClickListener {
                    override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                        // With no order number, the positive button does nothing apart from
                        // whatever the dialog itself does on a click.
                        if (payData?.mOrderNumber.isNullOrEmpty()) {
                            return
                        }
                        // The pay method string is passed as the fixed "weixin", and a close
                        // listener is attached only when one of the two payData flags is set.
                        PayResultActivity.showDetail(
                            activity,
                            payData?.mOrderNumber,
                            payData!!.actionFrom,
                            payData!!.product,
                            "weixin",
                            false,
                            payData?.source,
                            if ((payData?.showVipReachDialogOnClose == true) ||
                                payData?.gotoPayResultPage == true
                            ) {
                                PayResultActivity.OnCloseDetailListener {
                                    // The listener is read through getListener when the page
                                    // closes, so a listener set after the dialog was built is
                                    // still the one called.
                                    getListener()?.onPaySuccess(payData)
                                }
                            } else {
                                null
                            },
                            payData?.showVipReachDialogOnClose == true,
                            payData?.actionScene
                        )
                    }

                    override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                        JumpUtils.openPayHelp(activity, false)
                    }
                })
        }

        // A reused dialog is shown again on each call.
        dialog?.show()
    }

    fun getListener(): PayResultListener? {
        return listener
    }

    fun setListener(listener: PayResultListener?) {
        this.listener = listener
    }

    /**
     * Sends one "pay_result" sensors event built from the server's pay detail; isFirst is passed
     * through as default_price.
     */
    fun reportPayResult(
        detail: PayDetailResponse?,
        isFirst: Boolean = false
    ) {
        var productSkuName = detail?.product?.name
        // Example: sku_type 12 gives "伊对老铁" and also replaces the SKU name with getProductTitle's
        // result; 0 gives "vip"; a null detail or any other type gives "rose".
        val paytype = when (detail?.product?.sku_type) {
            12 -> {
                productSkuName = getProductTitle(detail?.product?.name)
                "伊对老铁"
            }
            11 -> {
                // The tab type is set only when the refer scene equals OTHER, and the label
                // depends on whether the last click status is 3.
                if (GiftToastHelper.referScene()
                    == GiftToastHelper.TrackEvent.OTHER.value
                ) {
                    TabTypeManager.setTabType(
                        if (CupidStatusTracker.getLastClickStatus() == 3) {
                            "续费金牌单身团"
                        } else {
                            "加入金牌单身团"
                        }
                    )
                }
                "金牌团员"
            }
            0 -> {
                "vip"
            }
            else -> {
                "rose"
            }
        }
        // User info is refreshed on every report, whether or not the payment succeeded.
        UserInfoHelper.refreshUserInfo(AppContextHolder.get())
        SensorsTracker.track(
            "pay_result",
            SensorsModel
                .build()
                .payment_amount(detail?.product?.price)
                .pay_succeed(detail?.isSuccess() == true)
                .pay_object_type(paytype)
                .pay_succeed_scene(GiftToastHelper.trackScene.value)
                .hongniang_ID(GiftToastHelper.hongniangId())
                .title(SensorsTracker.getPageTitle())
                .pay_succeed_refer_scene(GiftToastHelper.referScene())
                .pay_specific_commodity(productSkuName)
                .payment_way(payData?.payMethodKey)
                .operationTip(GiftToastHelper.operationTip())
                .paySignMode(GiftToastHelper.signMode())
                .default_price(isFirst)
        )
    }

    /**
     * Does nothing unless a non-empty "out_trade_no" is stored in shared preferences.
     */
    fun handlePayResult(isFirst: Boolean = false) {
        var out_trade_no: String? = ActivityUtils.getSpValue(activity, "out_trade_no")
        var ret = ""

        // Returns before the tracking call and the PayCompletedEvent post, so an empty stored
        // number produces no event at all.
        if (TextUtils.isEmpty(out_trade_no)) {
            return
        }
        LogUtils.d(
            tag,
            "WechatMethod -> handlePayResult :: contextExist = " + ContextUtils.isActive(activity) + ", dialog isShowing = " + dialog?.isShowing +
                    ", mOrderNumber = " + payData?.mOrderNumber + ",checkResult = ${payData?.payResultType}"
        )
        when {
            // A null result type also lands here. This branch checks payData's mOrderNumber, not
            // the stored out_trade_no.
            payData?.payResultType == PayData.PayResultType.PayResultActivity || payData?.payResultType == null || payData?.gotoPayResultPage == true
            -> {
                if (ContextUtils.isActive(activity)) {
                    // The server is queried only while the waiting dialog is visible and an order
                    // number exists.
                    if (dialog?.isShowing == true && !StringUtils.isEmpty(payData?.mOrderNumber)) {
                        checkOrderPaid(payData?.mOrderNumber) {
                            // Visibility is checked again because the response arrives later; the
                            // click runs onPositiveClick, which opens the result page.
                            dialog?.takeIf { it.isShowing }?.positiveButton?.performClick()
                        }
                    }
                }
            }

            payData?.payResultType == PayData.PayResultType.PrintToast -> {
                queryPayResult(out_trade_no, isFirst = isFirst)
            }

            payData?.payResultType == PayData.PayResultType.CustomPayResult -> {
                // ret is set in the success or no-success callback before responseCallback runs,
                // because requestPayResult calls them in that order; the fail path sets "fail" and
                // tracks on its own.
                requestPayResult(
                    orderNumber = out_trade_no,
                    context = activity,
                    successCallback = {
                        ret = "success"
                        onPaySuccess(it?.product)
                        FirstRechargeWeekTaskDialog.onPaySuccess(2, null)
                        listener?.onPaySuccess(payData)
                    }, noSuccessCallback = {
                        ActivityUtils.putSpValue(activity, "out_trade_no", "")
                        ret = "error"
                        listener?.onPayError(PayData.PayErrorCode.Zero)
                    }, responseCallback = {
                        if (payData?.isReportSensor() == true) {
                            // Sensor reporting depends on payData; isFirst is passed as false on
                            // this path, whatever the caller gave.
                            reportPayResult(it, false)
                        }
                        AnalyticsService.tracker()
                            .track("/action/pay_result") {
                                this["tag"] = "PayResultHandler"
                                this["pay_result"] = ret
                                this["product_id"] = payData?.product?.id ?: ""
                                this["payResultType"] = payData?.payResultType.toString()
                            }
                    }, failCallback = {
                        ret = "fail"
                        listener?.onPayError(PayData.PayErrorCode.Negative_1)
                        AnalyticsService.tracker()
                            .track("/action/pay_result") {
                                this["tag"] = "PayResultHandler"
                                this["pay_result"] = ret
                                this["product_id"] = payData?.product?.id ?: ""
                                this["payResultType"] = payData?.payResultType.toString()
                            }
                    }
                )
            }
        }
        // Runs right away, before any of the server callbacks above, so this event carries no
        // pay_result.
        AnalyticsService.tracker()
            .track("/action/pay_result") {
                this["tag"] = "PayResultHandler"
                this["product_id"] = payData?.product?.id ?: ""
                this["payResultType"] = payData?.payResultType.toString()
            }
        // 通知支付完成
        EventBusManager.post(PayCompletedEvent())
    }

    /**
     * The given callback runs after any response while the context is active, whether or not the
     * order is paid. onPaySuccess runs only for a paid order, and a failure is only logged.
     */
    fun checkOrderPaid(paramOrderNumber: String?, successCallback: () -> Unit) {
        requestPayResult(
            orderNumber = paramOrderNumber,
            context = activity,
            successCallback = {
                onPaySuccess(it?.product)
            }, noSuccessCallback = {
            }, responseCallback = {
                successCallback.invoke()
            }, failCallback = {
                LogUtils.d(tag, "WechatMethod -> handlePayResult :: onFailure ::")
            }
        )
    }

    /**
     * On a paid order it refreshes state. Unless a pay banner is showing, it also opens the main
     * page and finishes the activity. On an unpaid order it clears the stored number so the next
     * handlePayResult returns early.
     */
    fun queryPayResult(outTradeNo: String?, isFirst: Boolean = false) {
        requestPayResult(
            orderNumber = outTradeNo,
            context = activity,
            successCallback = {
                onPaySuccess(it?.product)
                FirstRechargeWeekTaskDialog.onPaySuccess(2, null)
                if (!PayCallBannerManager.isBannerShowing()) {
                    RoomLauncher.openMainPage(activity)
                    activity?.finish()
                }
                (LiveDataBus.get("payCompleted") as a1a<Boolean>).a0n(true)
            }, noSuccessCallback = {
                ActivityUtils.putSpValue(activity, "out_trade_no", "")
            }, responseCallback = {
                requesting = false
                ToastUtil.showStatus(it?.status)
                reportPayResult(it, isFirst)
            }, failCallback = {
                requesting = false
            }
        )
    }

    /**
     * Uses PopupGuard's current context rather than this handler's activity, so the refresh still
     * targets a live screen after the activity has finished.
     */
    fun onPaySuccess(paySuccessProduct: Product?) {
        RoseBuyHelper.handlePayResult(paySuccessProduct)
        UserInfoHelper.refreshUserInfo(PopupGuard.getCurrentContext())
        PayRefreshManager.refresh(PopupGuard.getCurrentContext())
    }

    companion object {

        /**
         * Queries the pay detail for one order. While the context is active, a response calls
         * successCallback or noSuccessCallback, then responseCallback; a network failure calls
         * only failCallback.
         */
        fun requestPayResult(
            orderNumber: String?,
            context: Context?,
            successCallback: (PayDetailResponse?) -> Unit,
            noSuccessCallback: (PayDetailResponse?) -> Unit,
            responseCallback: (PayDetailResponse?) -> Unit,
            failCallback: () -> Unit
        ) {
            ApiHandler.getApi().getPayDetail(orderNumber).a1b(object :
                a0d<PayDetailResponse> {

                override fun onResponse(
                    call: a0b<PayDetailResponse>,
                    response: a1e<PayDetailResponse>?
                ) {
                    // When the context is no longer active, the response is dropped and none of
                    // the three callbacks run.
                    if (ContextUtils.isActive(context)) {
                        val body = response?.a0a()
                        // A null response or body counts as not successful and goes to
                        // noSuccessCallback with null.
                        if (body?.isSuccess() == true) {
                            // A PaySuccessResultEvent is posted before the caller's success
                            // callback.
                            Analytics.post(PaySuccessResultEvent())
                            successCallback.invoke(body)
                        } else {
                            noSuccessCallback.invoke(body)
                        }
                        responseCallback.invoke(body)
                    }
                }

                // Failure is not gated on the context, so failCallback can run after the screen is
                // gone.
                override fun onFailure(call: a0b<PayDetailResponse>, t: Throwable) {
                    failCallback.invoke()
                }
            })
        }
    }

    fun scheduleRefresh() {
        // Only for result-page flows: after 3000 ms the waiting dialog is shown, unless the
        // activity is finishing by then.
        if (payData?.payResultType == PayData.PayResultType.PayResultActivity || payData?.gotoPayResultPage == true) {
            handler?.postDelayed(
                { showWaitingDialog() },
                3000
            )
        }
    }
}
