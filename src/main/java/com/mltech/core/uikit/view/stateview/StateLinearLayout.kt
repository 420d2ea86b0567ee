package com.mltech.core.uikit.view.stateview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row on a rounded, filled background whose colour can be set. */
open class StateLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val shape = GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density }

    init {
        background = shape
    }

    fun setNormalBackgroundColor(color: Int) {
        shape.setColor(color)
    }
}
