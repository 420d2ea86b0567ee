package com.yidui.ui.home.recommend.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A member's live label; it can be framed by a rounded (pill) stroke. */
open class LiveStatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /** Frames the label in a pill of [color] drawn [widthPx] wide. */
    fun setRoundCircleStroke(color: Int, widthPx: Int) {
        background = GradientDrawable().apply {
            cornerRadius = 999 * resources.displayMetrics.density
            setColor(Color.TRANSPARENT)
            setStroke(widthPx, color)
        }
    }

    fun disableStroke() {
        background = null
    }
}
