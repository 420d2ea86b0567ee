package com.yidui.ui.live.video.bean

import java.io.Serializable

/** A red envelope waiting for the member: its amount and where to open it. */
data class BoostRedPackageCheckBean(
    var has_red_package: Boolean = false,
    var amount: Int = 0,
    var url: String? = null
) : Serializable
