package teenmode

import storage.SpHolder

/**
 * Teen mode: a switch kept in the app's preferences (key "is_teen_mode", which the deep-link
 * router also reads). While it is on, popups and deep links are held back.
 */
object TeenModeManager {

    private const val KEY_TEEN_MODE = "is_teen_mode"

    @JvmStatic
    fun isTeenMode(): Boolean = SpHolder.get().getBoolean(KEY_TEEN_MODE, false)

    @JvmStatic
    fun setTeenMode(on: Boolean) = SpHolder.get().putBoolean(KEY_TEEN_MODE, on)
}
