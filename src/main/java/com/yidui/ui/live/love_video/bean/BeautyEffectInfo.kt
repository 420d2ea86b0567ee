package com.yidui.ui.live.love_video.bean

import java.io.Serializable

/** The beauty effects the member may wear in a love video room. */
open class BeautyEffectInfo : Serializable {
    var hit: Boolean = false
    var list: List<BeautyEffectItem>? = null
}
