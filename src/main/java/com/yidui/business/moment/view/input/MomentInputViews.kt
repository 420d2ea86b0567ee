package com.yidui.business.moment.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

// The inputs of moments.

/** The comment input at the foot of a moment's comments. */
open class MomentCommentInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The text input of a new moment. */
open class MomentInputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
