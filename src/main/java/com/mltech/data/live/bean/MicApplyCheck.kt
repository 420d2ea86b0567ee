package com.mltech.data.live.bean

/** What a mic application is checked against before it is sent. */
data class MicApplyCheck(
    val roomId: Long,
    val liveId: Long,
    val micId: Int,
    val micType: String,
    val targetId: String,
)
