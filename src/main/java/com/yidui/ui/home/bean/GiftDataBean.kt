package com.yidui.ui.home.bean

import java.io.Serializable

/** One gift of the quality-user bonus. */
data class GiftDataBean(
    var id: Int = 0,
    var name: String? = null,
    var icon_url: String? = null,
    var count: Int = 0
) : Serializable
