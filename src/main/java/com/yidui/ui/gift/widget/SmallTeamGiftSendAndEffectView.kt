package com.yidui.ui.gift.widget

import android.content.Context
import android.util.AttributeSet

/** The gift effect layer of a small-team room. */
open class SmallTeamGiftSendAndEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GiftSendAndEffectView(context, attrs)
