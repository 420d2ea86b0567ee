package com.yidui.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The background behind a video room's stage. */
open class VideoBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
