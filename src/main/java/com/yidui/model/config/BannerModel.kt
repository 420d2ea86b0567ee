package com.yidui.model.config

import java.io.Serializable

/** A banner: its picture and the page it opens. */
class BannerModel : Serializable {
    var image_url: String? = null
    var url: String? = null
}
