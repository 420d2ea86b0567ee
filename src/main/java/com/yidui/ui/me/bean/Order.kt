package com.yidui.ui.me.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A pay order the backend created: its number, its sign mode (a plain payment, an agreement,
 * already paid, or one needing the user's confirmation) and what each pay SDK needs.
 */
class Order : Serializable {
    var out_trade_no: String? = null
    var pay_sign_mode: String? = null
    var alipay_app: OrderInfo? = null
    var douyin_app: OrderInfo? = null

    fun checkMode(mode: String): Boolean = pay_sign_mode == mode

    fun toJson(): String = json.JsonParser.toJson(this)

    companion object {
        const val PAY_MODE = "pay"
        const val PAID_MODE = "paid"
        const val AGREEMENT_MODE = "agreement"
    }
}

/** What one pay SDK needs to run an order. */
class OrderInfo : Serializable {
    var sign_str: String? = null
    var appid: String? = null
    var partnerid: String? = null
    var prepay_id: String? = null
    @SerializedName("package")
    var packages: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
    var confirm_token: String? = null
}
