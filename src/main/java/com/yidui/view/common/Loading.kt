package com.yidui.view.common

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitLoadingView

/** The app's loading spinner: the uikit's [UiKitLoadingView] under its older name. */
open class Loading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitLoadingView(context, attrs)
