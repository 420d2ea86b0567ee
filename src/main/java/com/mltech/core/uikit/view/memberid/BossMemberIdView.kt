package com.mltech.core.uikit.view.memberid

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A member's id as shown on a room's host seat. */
open class BossMemberIdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
