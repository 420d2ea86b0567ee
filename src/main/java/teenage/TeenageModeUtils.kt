package teenage

import android.content.Context
import teenmode.TeenModeManager

/** Whether teen mode is on: the switch [TeenModeManager] keeps. */
object TeenageModeUtils {

    @JvmStatic
    fun isTeenageMode(context: Context?): Boolean = TeenModeManager.isTeenMode()
}
