package com.yidui.ui.me.bean

/** One photo of a member's album. */
data class Photo(
    val id: String? = null,
    val url: String? = null,
)
