package mode

import storage.SpHolder

/**
 * The app's restricted (teen) mode, switched on under "is_teen_mode".
 */
object ModeManager {

    @JvmStatic
    fun isRestricted(): Boolean = SpHolder.get().getBoolean("is_teen_mode", false)
}
