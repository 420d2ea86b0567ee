package com.yidui.ui.pay.bean

import java.io.Serializable

/** An order as the backend reports it after paying: its status and the product bought. */
class PayDetailResponse : Serializable {
    var out_trade_no: String? = null
    var status: String? = null
    var product: Product? = null

    /** The order was paid. */
    fun isSuccess(): Boolean = status == STATUS_PAID

    companion object {
        const val STATUS_PAID = "paid"
    }
}
