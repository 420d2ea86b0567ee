package com.yidui.ui.live.pk_live.bean

/** A recommended PK live room. */
data class PKLaunchBean(
    val room_id: String? = null,
    val mode: String? = null,
    val recom_id: String? = null,
    val avatar_url: String? = null,
    val nickname: String? = null,
)
