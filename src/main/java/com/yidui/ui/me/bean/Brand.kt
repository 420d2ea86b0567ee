package com.yidui.ui.me.bean

import java.io.Serializable

/** A member's brand decoration: the wreath picture, its effect and the medal suit. */
open class Brand : Serializable {
    var decorate: String? = null
    var svga_name: String? = null
    var medal_suit: String? = null
}
