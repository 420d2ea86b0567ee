package com.yidui.ui.live.audio.pk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// The seven-seat room's PK views.

/** The first-kill notice of a PK. */
open class SevensFirstKillView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The PK start and result animations. */
open class SevensPkAnimatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
