package com.mltech.core.liveroom.repo.bean

import java.io.Serializable

/** A cupid's task figures for the room they host today. */
data class LivePresenterTaskBean(
    val title: String? = null,
    val finished_count: Int = 0,
    val total_count: Int = 0,
    val income: Long = 0L,
    val url: String? = null
) : Serializable
