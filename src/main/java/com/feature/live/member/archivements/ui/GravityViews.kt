package com.feature.live.member.archivements.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Gravity (member level) notices in a room.

/** The special notice shown when a high-gravity member leaves the room. */
open class GravityLeaveSpecialView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The room-wide broadcast of a member reaching a gravity level. */
open class GravityLevelBroadcastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
