package com.yidui.ui.pay.bean

import java.io.Serializable

/** A product on sale: roses or a membership. */
open class Product : Serializable {
    var id: String? = null
    var name: String? = null
    var price: Int = 0
    var rose_count: Int = 0
    var sku_type: Int = 0
}
