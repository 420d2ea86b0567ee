package com.yidui.ui.message.detail.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Puts a worn chat bubble on a text cell. */
object BubbleStyler {
    @JvmStatic
    fun setBubbleBackground(view: TextView, bubble: Drawable) {
        view.background = bubble
    }

    @JvmStatic
    fun setBubbleTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
