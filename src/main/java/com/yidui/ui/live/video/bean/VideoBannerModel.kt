package com.yidui.ui.live.video.bean

import java.io.Serializable

/** The banners shown in video rooms and the messages tab. */
open class VideoBannerModel : Serializable {
    var data: List<DataBean>? = null

    class DataBean : Serializable {
        var name: String? = null
        var img_url: String? = null
        var skip_url: String? = null
        var container_url: String? = null
        var order: Int = 0
    }
}
