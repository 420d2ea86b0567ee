package com.yidui.ui.live.business.broadcast.bean

import java.io.Serializable

/** A world broadcast of a blind-box prize, as it arrives through IM with its strategy key. */
data class BlindBoxImBean(
    val strategy: String? = null,
    val member_id: String? = null,
    val nickname: String? = null,
    val avatar_url: String? = null,
    val gift_name: String? = null,
    val gift_icon: String? = null,
    val content: String? = null
) : Serializable
