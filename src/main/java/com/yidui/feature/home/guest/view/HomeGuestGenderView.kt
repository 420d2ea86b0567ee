package com.yidui.feature.home.guest.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** One of the two gender choices on the guest home page. */
class HomeGuestGenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
