/*
 * Writes timestamped lines into a daily file under the app's files directory. Lines are dropped
 * until initialize has set the directory that FileLogger and LogFiles share. LogFiles then lists
 * which of those files changed within a time range.
 */
package playlink.support

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Appends the SDK's log lines to one file a day under files/playlink_logs. */
internal object FileLogger {
    enum class Level { VERBOSE, DEBUG, INFO, WARN, ERROR }

    fun initialize(context: Context) {
        // Only the first call sets the directory, so later calls cannot move it; the application
        // context avoids holding an activity.
        if (LogFiles.logDirectory == null) {
            LogFiles.logDirectory = File(context.applicationContext.filesDir, "playlink_logs").apply { mkdirs() }
        }
    }

    fun verbose(tag: String, message: String) = log(Level.VERBOSE, tag, message)
    fun debug(tag: String, message: String) = log(Level.DEBUG, tag, message)
    fun info(tag: String, message: String) = log(Level.INFO, tag, message)
    fun warn(tag: String, message: String) = log(Level.WARN, tag, message)
    fun error(tag: String, message: String) = log(Level.ERROR, tag, message)

    /**
     * Synchronized so that concurrent lines never interleave within the file. New SimpleDateFormat
     * objects are made on each call, which keeps the non-thread-safe formatters unshared.
     */
    @Synchronized
    fun log(level: Level, tag: String, message: String) {
        // Before initialize, the directory is null and the line is silently dropped.
        val dir = LogFiles.logDirectory ?: return
        val now = Date()
        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(now)
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now)
        // Each line holds the time, then the level's first letter, a slash, the tag and the
        // message, as in "W/net: retry". A failed write is swallowed.
        runCatching { File(dir, "playlink_$day.log").appendText("$time ${level.name[0]}/$tag: $message\n") }
    }
}

internal object LogFiles {
    @JvmField
    var logDirectory: File? = null

    /** The log files last written between the two times (ms); no end means up to now. */
    @JvmStatic
    fun filesInRange(startMillis: Long, endMillis: Long?): List<File> {
        val end = endMillis ?: System.currentTimeMillis()
        // Both ends are inclusive and compared with each file's last-modified time. An unset or
        // unreadable directory gives an empty list.
        return logDirectory?.listFiles()?.filter { it.isFile && it.lastModified() in startMillis..end }.orEmpty()
    }
}
