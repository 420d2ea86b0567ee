package base

object NumberUtils {

    /** The number a text holds (a date text gives its epoch seconds); 0 when null or unreadable. */
    @JvmStatic
    fun toLong(text: String?): Long {
        if (text.isNullOrBlank()) return 0L
        return text.trim().toLongOrNull() ?: DateParser.toSeconds(text)
    }
}
