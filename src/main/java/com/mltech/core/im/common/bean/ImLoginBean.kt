package com.mltech.core.im.common.bean

import java.io.Serializable

/** The IM account the app logged in with. */
open class ImLoginBean : Serializable {
    var account: String? = null
    var token: String? = null
    var appKey: String? = null
}
