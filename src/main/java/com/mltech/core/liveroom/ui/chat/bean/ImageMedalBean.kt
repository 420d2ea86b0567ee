package com.mltech.core.liveroom.ui.chat.bean

/** A medal shown as an image beside a member's name. */
class ImageMedalBean {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
}
