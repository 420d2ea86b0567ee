package mode

object VideoModeHelper {
    /** The numeric room mode in [mode]; 0 when it is missing or not a number. */
    @JvmStatic
    fun parseMode(mode: String?): Int = mode?.trim()?.toIntOrNull() ?: 0
}
