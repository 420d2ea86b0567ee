package com.yidui.ui.me.bean

import java.io.Serializable

/** The price (in roses) a member set for calls or messages. */
open class QueryCustomPriceResponse : Serializable {
    var price: Int = 0
    var type: Int = 0
    var options: List<Int>? = null
    var msg_rose_count: Int = 0
    var v_1v1_price: Int = 0
    var a_1v1_price: Int = 0
}
