package com.mltech.core.uikit.view

import android.content.Context
import android.util.AttributeSet
import com.nex3z.flowlayout.FlowLayout

/** Tags in rows; with [lineFeedMode] off they stay on one row and the ones that don't fit are left out. */
open class BaseFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    var lineFeedMode: Boolean = true
        set(value) {
            field = value
            maxRows = if (value) Int.MAX_VALUE else 1
        }
}
