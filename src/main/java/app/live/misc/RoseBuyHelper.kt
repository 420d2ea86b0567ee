/*
 * Tracks whether the current user has bought roses by combining a per-user local flag with the
 * paid field of the stored product config. A payment result for sku_type 3 or 5 sets the local
 * flag and posts a purchase event, while markPaidAndReport sets the config flag. Every key is
 * prefixed with the current member's id, so each account on the device keeps its own flags.
 */
package app.live.misc

import com.yidui.event.EventBusManager
import com.yidui.model.ext.ExtCurrentMember
import com.yidui.ui.pay.EventBuyRoseSuccess
import com.yidui.ui.pay.bean.Product
import com.yidui.ui.pay.bean.ProductConfig
import com.yidui.utils.AppConfig
import com.yidui.utils.ChannelReview
import com.yidui.utils.LogUtils
import com.yidui.utils.SpUtils

import common.JsonParser

import app.main.PopupGuard

import prefs.SpHolder

import app.taskqueue.ThreadUtils

object RoseBuyHelper {

    private val TAG = RoseBuyHelper::class.java.simpleName
    private const val KEY_ZERO_PRODUCT_GUIDE = "showed_zero_product_guide"
    const val KEY_OPEN_APP_DAYS = "open_app_days"
    const val KEY_DATE_DAYS = "date_days"

    /**
     * 当前用户是否已经购买过玫瑰
     */
    fun getBuyRoseKey(): String {
        // The same suffix under another member id is a different key, so switching accounts does
        // not carry the flag over.
        return ExtCurrentMember.mine(PopupGuard.getCurrentContext()).id + "pref_has_buy_rose"
    }


    /**
     * 当前打开App天数key
     */
    fun getOpenAppDaysKey(): String {
        return ExtCurrentMember.mine(PopupGuard.getCurrentContext()).id + RoseBuyHelper.KEY_OPEN_APP_DAYS
    }

    /**
     * 打开app日期天数key
     */
    fun getDateDaysKey(): String {
        return ExtCurrentMember.mine(PopupGuard.getCurrentContext()).id + RoseBuyHelper.KEY_DATE_DAYS
    }

    /**
     * 当前零元购key
     */
    fun getZeroProductGuideKey(): String {
        return ExtCurrentMember.mine(PopupGuard.getCurrentContext()).id + KEY_ZERO_PRODUCT_GUIDE
    }

    /**
     * 支付结果返回
     */
    fun handlePayResult(product: Product?) {
        LogUtils.d(TAG, "handlePayResult :: product = $product")
        // Skipped once either source reports a purchase, so after the local flag is set, later
        // results post no event.
        if (!hasBoughtRose() && (product?.sku_type == 3 || product?.sku_type == 5)) {
            // The flag is written before the event is posted.
            markRoseIfPurchased(product)
            EventBusManager.post(EventBuyRoseSuccess())
        }
    }

    /**
     * 是否已经购买过玫瑰
     */
    fun hasBoughtRose(): Boolean {
        // During channel review this reports true regardless of any stored state.
        if (ChannelReview.isReviewing()) {
            return true
        }
        // A missing config counts as not paid; either source being true is enough.
        val remoteHasBuyRose = AppConfig.loadProductConfig()?.paid ?: false
        val localHashBuyRose =
            SpUtils.getBoolean(
                PopupGuard.getCurrentContext(),
                getBuyRoseKey()
            )

        LogUtils.d(TAG, "localHashBuyRose = $localHashBuyRose   remoteHasBuyRose = $remoteHasBuyRose")
        return remoteHasBuyRose || localHashBuyRose
    }

    /** The first payment (the first rose purchase) is done. */
    fun isFirstPayDone(): Boolean = hasBoughtRose()

    fun markBoughtRose() {
        // Sets the flag without any product check, unlike markRoseIfPurchased.
        SpUtils.putBoolean(getBuyRoseKey(), true)
    }

    fun markRoseIfPurchased(product: Product?) {
        // A null product or any other sku type leaves the flag unchanged.
        if (product?.sku_type == 3 ||
            product?.sku_type == 5
        ) {
            SpUtils.putBoolean(getBuyRoseKey(), true)
        }
    }

    fun markPaidAndReport() {
        // This sets paid on the stored config, then saves it in the background, where
        // hasBoughtRose reads it. A null config saves nothing.
        val productConfig = AppConfig.getProductConfig()
        productConfig?.paid = true
        if (productConfig != null) {
            ThreadUtils.run {
                // 保存商品配置
                AppConfig.saveProductConfig(productConfig)
            }
        }
    }
}
