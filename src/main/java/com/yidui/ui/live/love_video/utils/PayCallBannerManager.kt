package com.yidui.ui.live.love_video.utils

/** Whether the love-video room's pay-call banner is on screen; the banner reports it. */
object PayCallBannerManager {
    @Volatile
    private var showing = false

    @JvmStatic
    fun onBannerShown() { showing = true }

    @JvmStatic
    fun onBannerDismissed() { showing = false }

    @JvmStatic
    fun isBannerShowing(): Boolean = showing
}
