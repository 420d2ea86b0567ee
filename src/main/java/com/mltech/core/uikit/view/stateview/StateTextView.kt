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

    fun setRadius(radiusPx: Int) = setRadius(radiusPx.toFloat())

    /** The background colour when normal, when pressed and when disabled. */
    fun setStateBackgroundColor(normalColor: Int, pressedColor: Int, unableColor: Int) {
        shape.color = android.content.res.ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(pressedColor, unableColor, normalColor),
        )
    }
}
