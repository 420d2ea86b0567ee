package com.yidui.ui.live.group.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** An on/off switch of a settings row. */
open class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Switch(context, attrs)
