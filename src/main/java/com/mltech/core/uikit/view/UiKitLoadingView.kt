/*
 * A frame holding one centred progress bar; show and hide only toggle visibility.
 */
package com.mltech.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A centred spinner shown while content loads. */
open class UiKitLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view takes no layout space.
     */
    fun hide() {
        visibility = View.GONE
    }
}
