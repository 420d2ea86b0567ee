package com.yidui.view.stateview

import android.content.Context
import android.util.AttributeSet

/** The app's state text under its older name: the uikit's state text view. */
open class StateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.mltech.core.uikit.view.stateview.StateTextView(context, attrs)
