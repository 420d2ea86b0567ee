package com.yidui.utils

import mode.ModeManager

/**
 * What the home screen may show in the current app mode.
 */
object AppModeUtils {

    /** The restricted mode shows no splash ad. */
    @JvmStatic
    fun skipSplash(): Boolean = ModeManager.isRestricted()

    /** The restricted mode shows no reception dialog. */
    @JvmStatic
    fun canShowReception(): Boolean = !ModeManager.isRestricted()
}
