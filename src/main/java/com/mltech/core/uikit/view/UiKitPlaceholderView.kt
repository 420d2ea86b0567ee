package com.mltech.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/** Shown in place of a list's content when it is empty or failed to load. */
class UiKitPlaceholderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        text = "暂无内容"
    }
}
