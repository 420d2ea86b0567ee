package com.vest.auth

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The identity-check entries of the vest build's auth page. */
open class VestAuthLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
