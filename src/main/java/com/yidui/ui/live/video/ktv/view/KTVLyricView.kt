package com.yidui.ui.live.video.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The lyrics of the song sung in a video room. */
open class KTVLyricView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
