package util

/** Emptiness checks of the values a room entry carries. */
object CheckUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrZero(value: Int?): Boolean = value == null || value == 0
}
