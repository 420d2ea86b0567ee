package com.yidui.model.config

import java.io.Serializable

/** The splash picture: its url, when it expires (in seconds) and how many times a day it may show. */
open class SplashImage : Serializable {
    var image: String? = null
    var expire_at: Long? = null
    var count: Int = 0
}
