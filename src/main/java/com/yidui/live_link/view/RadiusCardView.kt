package com.yidui.live_link.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A seat's card on the video grid, with rounded corners. */
open class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs)
