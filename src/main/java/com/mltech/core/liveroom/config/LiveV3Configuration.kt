package com.mltech.core.liveroom.config

import com.yidui.model.config.V3Configuration
import java.io.Serializable

/** The live module's share of the v3 configuration: room banners and gift limits. */
open class LiveV3Configuration : Serializable {
    var gift_limit_black_list: V3Configuration.GiftLimitBlackList? = null
    var banners: List<DataBean>? = null

    /** A banner in a room: its picture, the page it opens, and its place in the list. */
    class DataBean : Serializable {
        var name: String? = null
        var img_url: String? = null
        var skip_url: String? = null
        var container_url: String? = null
        var order: Int = 0
    }
}
