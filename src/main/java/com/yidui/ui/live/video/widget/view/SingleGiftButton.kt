package com.yidui.ui.live.video.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The one-tap gift button on a video room seat: a rose, or clapping for the male guest. */
class SingleGiftButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class ButtonType { ROSE, AGAINST_GIFT }
}
