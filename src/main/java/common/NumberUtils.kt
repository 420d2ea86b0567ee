package common

object NumberUtils {
    /** The number in [text]; 0.0 when it is missing or not a number. */
    @JvmStatic
    fun parseDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
