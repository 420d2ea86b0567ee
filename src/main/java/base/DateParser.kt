package base

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Reads the server's date texts (e.g. register_at) as epoch seconds.
 */
object DateParser {

    private val patterns = arrayOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    /** Epoch seconds of the text, or of a plain number of seconds; 0 when unreadable. */
    @JvmStatic
    fun toSeconds(text: String): Long {
        text.trim().toLongOrNull()?.let { return if (it > 100_000_000_000L) it / 1000 else it }
        for (pattern in patterns) {
            try {
                val date = SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim())
                if (date != null) return date.time / 1000
            } catch (e: Exception) {
            }
        }
        return 0L
    }
}
