package com.yidui.ui.live.audio.seven.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// The seven-seat room's video seats.

/** One seat's video. */
open class VideoItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The videos of the guests beyond the main seats. */
open class MoreGuestVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
