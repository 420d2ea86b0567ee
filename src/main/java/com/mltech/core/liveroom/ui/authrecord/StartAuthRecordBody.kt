package com.mltech.core.liveroom.ui.authrecord

/** Starts the identity recording of a live. */
data class StartAuthRecordBody(
    val live_id: Long,
    val mode: Int,
    val channel_id: String,
)
