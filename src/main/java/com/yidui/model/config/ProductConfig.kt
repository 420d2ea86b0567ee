package com.yidui.model.config

import java.io.Serializable

/** What the member has bought: whether a rose purchase was ever paid. */
open class ProductConfig : Serializable {
    var paid: Boolean = false
}
