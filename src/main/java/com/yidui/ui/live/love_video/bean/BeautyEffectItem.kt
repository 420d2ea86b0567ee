package com.yidui.ui.live.love_video.bean

import java.io.Serializable

/** A beauty effect (a gift) of the love-video panel: whether it is unlocked, its level, texts and whether it is the one chosen. */
data class BeautyEffectItem(
    val gift_id: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val thumbnail: String? = null,
    val jump_url: String? = null,
    val level: Int = 0,
    val unlocked: Boolean = false,
    val isSelected: Boolean = false
) : Serializable
