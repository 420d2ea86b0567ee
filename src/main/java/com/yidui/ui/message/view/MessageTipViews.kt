package com.yidui.ui.message.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

// Tips and buttons of the message pages.

/** The tip above the follow list. */
open class FollowTopTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The Valentine activity button on a list. */
open class ValentineButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
