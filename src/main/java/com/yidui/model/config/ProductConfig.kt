package com.yidui.model.config

import java.io.Serializable

/** What the member has bought: whether a rose purchase was ever paid. */
open class ProductConfig : Serializable {
    var paid: Boolean = false
    var first_pay_v2: FirstPay? = null

    /** The first-purchase offer: its banner. */
    class FirstPay : Serializable {
        var banner_url: String? = null
    }
}
