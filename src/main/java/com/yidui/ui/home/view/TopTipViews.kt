package com.yidui.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

// Tips at the top of home lists.

/** Asks for the location permission above the nearby list. */
open class LocationPermissionTopTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)

/** The tip above the recommendation list. */
open class RecommendationTopTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
