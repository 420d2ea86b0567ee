package com.yidui.model.config

import java.io.Serializable

/** What the member has bought: whether a rose purchase was ever paid, and the first-pay offer. */
open class ProductConfig : Serializable {
    var paid: Boolean = false
    @get:JvmName("firstPayV2")
    var first_pay_v2: FirstPayV2? = null

    fun getFirst_pay_v2(): FirstPayV2? = first_pay_v2

    /** The first-pay offer: bubble text, icon and banner page. */
    class FirstPayV2 : Serializable {
        var first_pay_air: String? = null
        private var first_pay_icon: String? = null
        @get:JvmName("bannerUrl")
        var banner_url: String? = null

        fun getFirst_pay_icon(): String? = first_pay_icon

        fun getBanner_url(): String? = banner_url
    }
}
