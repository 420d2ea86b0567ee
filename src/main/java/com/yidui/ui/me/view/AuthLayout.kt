package com.yidui.ui.me.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The identity-check entries of the auth page. */
open class AuthLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
