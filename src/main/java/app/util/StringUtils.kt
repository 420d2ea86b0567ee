package app.util

/** The shared [util.StringUtils] checks, plus the feature switches. */
object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = util.StringUtils.isEmpty(text)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = util.StringUtils.isBlank(text)

    /** Whether the switch [key] is on; switches are stored as booleans under "feature_<key>". */
    @JvmStatic
    fun isFeatureEnabled(key: String): Boolean = feature.FeatureManager.isEnabled(key)
}
