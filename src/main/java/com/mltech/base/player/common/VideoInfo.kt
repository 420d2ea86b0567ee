package com.mltech.base.player.common

/** The video a player is playing. */
data class VideoInfo(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    val duration: Long = 0L
)
