package com.yidui.ui.live.pk_live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The chat input of a PK room. */
open class PKLiveInputEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
