package com.yidui.featurelive.roompk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The room PK float shown inside a room. */
open class RoomDorraVexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
