package com.mltech.core.liveroom.ui.stage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A seat's video on the room stage: holds the surface the RTC engine renders into. */
open class RtcVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
