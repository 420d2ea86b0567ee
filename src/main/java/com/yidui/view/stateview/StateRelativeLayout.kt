package com.yidui.view.stateview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** A layout whose look follows its state (pressed, selected). */
open class StateRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs)
