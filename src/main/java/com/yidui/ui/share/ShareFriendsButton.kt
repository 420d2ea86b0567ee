package com.yidui.ui.share

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The button sharing to friends. */
open class ShareFriendsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
