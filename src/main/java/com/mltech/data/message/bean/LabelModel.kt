package com.mltech.data.message.bean

import java.io.Serializable

/** A label on a member (e.g. type "nearby" with value "1.2km"). */
open class LabelModel : Serializable {
    var type: String = ""
    var value: String? = null
    var text: String? = null
}
