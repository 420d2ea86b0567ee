/*
 * Draws an answer option on one shared rounded GradientDrawable. When picked, it has a PICKED fill
 * with white text; otherwise it has a white fill with a PICKED border and PICKED text. It starts
 * unpicked.
 */
package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** One answer of a question card: a rounded option drawn filled once picked, outlined before. */
open class TagsQuestionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val shape = GradientDrawable().apply { cornerRadius = 20 * resources.displayMetrics.density }

    init {
        background = shape
        setUnSelected()
    }

    fun setSelected() {
        isSelected = true
        shape.setColor(PICKED)
        shape.setStroke(0, PICKED)
        setTextColor(Color.WHITE)
    }

    fun setUnSelected() {
        isSelected = false
        shape.setColor(Color.WHITE)
        // The border is one dp in pixels, with a minimum of 1: density 0.75 gives 0, which is
        // raised to 1.
        shape.setStroke((resources.displayMetrics.density).toInt().coerceAtLeast(1), PICKED)
        setTextColor(PICKED)
    }

    private companion object {
        val PICKED = Color.parseColor("#FF5F99")
    }
}
