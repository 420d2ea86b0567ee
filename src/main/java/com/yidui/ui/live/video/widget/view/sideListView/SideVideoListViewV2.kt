package com.yidui.ui.live.video.widget.view.sideListView

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The list of other rooms sliding in from the side. */
open class SideVideoListViewV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
