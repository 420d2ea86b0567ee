package com.yidui.ui.pay

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.pay.AliPayResultHandler
import app.pay.BasePayHandler
import app.pay.DouyinPayHandler
import app.vip.ActionSceneUtils
import app.vip.VipReachGate
import app.vip.VipReachNewStyle
import com.yidui.ui.gift.widget.GiftRoomType
import com.yidui.ui.pay.bean.BuyRoseConfig
import com.yidui.ui.pay.bean.Product
import com.yidui.ui.pay.module.bean.PayData
import network.ApiCall
import network.ApiCallback
import network.ApiResponse
import okhttp3.ResponseBody
import payment.PayCallback
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The rose purchase page: lists the rose products and pays for one with Alipay or Douyin. Once
 * paid, the request that ran short of roses ([BuyRoseConfig.buyRoseApi] with its params) is sent
 * again.
 */
class BuyRoseActivity : AppCompatActivity() {

    interface Api {
        @GET("v3/products/roses")
        fun getRoseProducts(): ApiCall<List<Product>>

        @FormUrlEncoded
        @POST
        fun resend(@Url path: String, @FieldMap params: Map<String, @JvmSuppressWildcards String>): Call<ResponseBody>
    }

    private lateinit var list: LinearLayout
    private var config: BuyRoseConfig? = null
    private var handler: BasePayHandler? = null
    /** The page the purchase was asked from: the tracked page until this one shows. */
    private val actionScene = ActionSceneUtils.resolveActionScene(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by a route (a buy-roses dialog), the page gets where it was asked from instead of a config.
        config = intent.getSerializableExtra(EXTRA_CONFIG) as? BuyRoseConfig
            ?: BuyRoseConfig(payFrom = intent.getStringExtra("pay_from"), actionFrom = intent.getStringExtra("pay_from"), sceneId = intent.getStringExtra("room_id"))
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply { text = "充值玫瑰" })
        setContentView(list)
        fb.ServiceLocator.get(Api::class.java).getRoseProducts().enqueue(object : ApiCallback<List<Product>> {
            override fun onResponse(call: ApiCall<List<Product>>, response: ApiResponse<List<Product>>) {
                if (response.isSuccessful) response.body?.forEach { addProduct(it) }
            }

            override fun onFailure(call: ApiCall<List<Product>>, t: Throwable) {}
        })
    }

    private fun addProduct(product: Product) {
        list.addView(TextView(this).apply { text = "${product.rose_count} 玫瑰  ¥${product.price}" })
        list.addView(Button(this).apply { text = "支付宝支付"; setOnClickListener { pay(product, METHOD_ALIPAY) } })
        list.addView(Button(this).apply { text = "抖音支付"; setOnClickListener { pay(product, METHOD_DOUYIN) } })
    }

    /** Starts paying [product] with [method]. */
    fun pay(product: Product, method: String) {
        // The gift senders' rose dialogs name where they were asked from as the buy reason.
        val from = config?.payFrom ?: config?.buyReason
        val data = PayData(
            product = product,
            payMethodKey = method,
            from = from,
            source = config?.actionFrom,
            actionFrom = config?.actionFrom,
            actionScene = actionScene,
            payResultType = PayData.PayResultType.PayResultActivity,
            // A chat that ran short of roses may offer VIP when the order is not paid.
            showVipReachDialogOnClose = from?.substringAfterLast('%') == GiftRoomType.Conversation.getSceneType(),
        )
        val payHandler = if (method == METHOD_DOUYIN) DouyinPayHandler(this, data) else AliPayResultHandler(this, data)
        payHandler.callback = object : PayCallback {
            override fun onPayStart() {}

            override fun onPaySuccess(payData: PayData?) = resendAfterPay()

            // Alipay's unpaid answer opens no result page, so a chat's purchase offers VIP from here.
            override fun onPayError(code: PayData.PayErrorCode) {
                if (code == PayData.PayErrorCode.Zero && data.showVipReachDialogOnClose && payHandler is AliPayResultHandler) {
                    VipReachGate.showIfEligible(VipReachNewStyle.SceneType.CHAT_ROSE_NOT_ENOUGH, data.actionScene)
                }
            }
        }
        handler = payHandler
        payHandler.startPay(config?.actionFrom)
    }

    /** Sends again the request that ran short of roses. */
    private fun resendAfterPay() {
        val path = config?.path ?: config?.buyRoseApi as? String ?: return
        val params = (config?.buyRoseParams ?: config?.params).orEmpty().mapNotNull { (k, v) -> v?.let { k to it.toString() } }.toMap()
        fb.ServiceLocator.get(Api::class.java).resend(path.removePrefix("/"), params).enqueue(object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {}
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    override fun onDestroy() {
        (handler as? AliPayResultHandler)?.clearMessages()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONFIG = "buy_rose_config"
        const val METHOD_ALIPAY = "alipay"
        const val METHOD_DOUYIN = "douyin"
    }
}
