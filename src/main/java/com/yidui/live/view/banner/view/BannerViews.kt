package com.yidui.live.view.banner.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Room banners.

/** A notice sliding across the room. */
open class SlideFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The paged activity banners of a video room. */
open class VideoRoomBannerPagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
