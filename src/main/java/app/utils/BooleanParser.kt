package app.utils

object BooleanParser {
    /** "true"/"1" and "false"/"0" (any case); anything else, or null, gives [default]. */
    @JvmStatic
    fun parse(value: String?, default: Boolean): Boolean = when (value?.trim()?.lowercase()) {
        "true", "1" -> true
        "false", "0" -> false
        else -> default
    }
}
