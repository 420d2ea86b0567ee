package com.yidui.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// Gift notices in a room.

/** The entrance notice of a member's guardian angel. */
open class GuardianAngelEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The mystery-box notice crossing the room. */
open class MysteryBoxCrossView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
