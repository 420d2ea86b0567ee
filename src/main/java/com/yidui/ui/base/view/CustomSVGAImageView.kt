package com.yidui.ui.base.view

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitSVGAImageView

/** The app's effect view (mic-on animations and the like). */
open class CustomSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitSVGAImageView(context, attrs)
