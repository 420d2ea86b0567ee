package app.message.ui

/** Time labels of conversation rows, from a millisecond timestamp given as text. */
class TimeFormatter private constructor() {

    /** Text that is not a number, or 0, gives "". */
    fun formatTime(millis: String): String {
        val time = millis.toLongOrNull() ?: return ""
        if (time <= 0L) return ""
        return timeformat.TimeFormatter.formatTime(time, 5, 1)
    }

    companion object {
        val instance = TimeFormatter()
    }
}
