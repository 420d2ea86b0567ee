package com.yidui.view.common

import android.content.Context
import android.util.AttributeSet
import com.mltech.core.uikit.view.UiKitRefreshLayout

/** The app's refreshable list container: the uikit's [UiKitRefreshLayout] under its older name. */
open class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UiKitRefreshLayout(context, attrs)
