package com.yidui.ui.live.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Views every room shows.

/** The help (SOS) entry of a room. */
open class LiveSOSView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The notice floating at the top of a room. */
open class LiveTopFloatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
