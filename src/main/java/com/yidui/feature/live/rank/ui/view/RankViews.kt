package com.yidui.feature.live.rank.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Room ranking views.

/** The animation of a member rising in the contribution rank. */
open class ContributionRankAnimatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The day and week rank lists. */
open class DayAndWeekListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The hourly rank of the seven-seat room. */
open class SevensHourlyListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
