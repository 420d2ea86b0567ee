package logtypes

import android.util.Log

/**
 * Levels in rising order, so `level >= threshold` selects what to print or persist. NONE is
 * above every level: as a threshold it lets nothing through.
 */
enum class LogLevel(private val priority: Int, private val text: String) {
    TRACE(Log.VERBOSE, "trace"),
    VERBOSE(Log.VERBOSE, "verbose"),
    DEBUG(Log.DEBUG, "debug"),
    INFO(Log.INFO, "info"),
    WARN(Log.WARN, "warn"),
    ERROR(Log.ERROR, "error"),
    EXCEPTION(Log.ERROR, "exception"),
    WTF(Log.ASSERT, "wtf"),
    EVENT(Log.INFO, "event"),
    NONE(Log.ASSERT, "none");

    /** The android.util.Log priority this level prints with. */
    fun logcatPriority(): Int = priority

    /** The level's name as stored in a log record. */
    fun label(): String = text
}
