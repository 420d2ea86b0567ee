package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Parses dates such as birthdays; unparsable or empty text gives null. */
object DateParser {
    @JvmStatic
    fun parse(text: String, pattern: String): Date? {
        if (text.isEmpty()) return null
        return try {
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
