package com.mltech.core.liveroom.repo.datasource.server.response

/** Mic-seat background theme: one of a still image, an SVGA or an MP4 animation. */
data class BackgroundThemeBean(
    val png_url: String? = null,
    val svga_url: String? = null,
    val mp4_url: String? = null
)
