package api

import com.yidui.ui.pay.bean.PayDetailResponse
import network.ApiCall
import retrofit2.http.GET
import retrofit2.http.Path

/** The pay service: what the backend knows of an order. */
object ApiHandler {

    interface PayApi {
        @GET("v3/orders/{out_trade_no}")
        fun getPayDetail(@Path("out_trade_no") orderNumber: String?): ApiCall<PayDetailResponse>
    }

    @JvmStatic
    fun getApi(): PayApi = fb.ServiceLocator.get(PayApi::class.java)
}
