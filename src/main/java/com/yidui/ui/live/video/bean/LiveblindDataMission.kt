package com.yidui.ui.live.video.bean

import java.io.Serializable

/** A cupid's daily blind-date mission: what is done and what is left. */
data class LiveblindDataMission(
    val title: String? = null,
    val finished: Int = 0,
    val total: Int = 0,
    val reward: String? = null,
    val url: String? = null
) : Serializable
