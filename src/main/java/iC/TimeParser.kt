package iC

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** Time text to milliseconds: digits are taken as milliseconds, else the backend's date formats. */
object TimeParser {
    private val patterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /** 0 when the text is none of these. */
    @JvmStatic
    fun toMillis(text: String): Long {
        text.trim().toLongOrNull()?.let { return it }
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.getDefault()).parse(text.trim())?.time ?: continue
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return 0L
    }
}
