package app.util

import storage.SpHolder

/** The shared [util.StringUtils] checks, plus feature switches kept in the app store. */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = util.StringUtils.isEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = util.StringUtils.isBlank(text)

    /** Whether the switch [key] is on; switches are stored as booleans under "feature_<key>". */
    @JvmStatic
    fun isFeatureEnabled(key: String): Boolean = SpHolder.get().getBoolean("feature_$key", false)
}
