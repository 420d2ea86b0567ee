package com.mltech.core.uikit.view.stateview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text view on a rounded, filled background whose colour can be set per state. */
open class StateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shape = GradientDrawable().apply { cornerRadius = 8 * resources.displayMetrics.density }

    init {
        background = shape
    }

    fun setNormalBackgroundColor(color: Int) {
        shape.setColor(color)
    }

    fun setRadius(radiusPx: Float) {
        shape.cornerRadius = radiusPx
    }
}
