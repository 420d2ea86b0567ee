package com.yidui.utils

import android.content.Context
import feature.FeatureManager

object FeatureSwitch {

    /** Whether the named feature switch is on (off when unknown). */
    @JvmStatic
    fun isEnabled(context: Context, name: String): Boolean = FeatureManager.isEnabled(name)
}
