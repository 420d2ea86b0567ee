// Stand-in for the BqLog file-logger SDK (m2.a0d): a named logger that appends plain text lines
// to <app files dir>/<file_name>.log, keeping the levels its config lists and rolling the file
// over to <file_name>.1.log when it passes max_file_size.
package m2

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class a0d private constructor(private val name: String, config: String) {

    private val settings: Map<String, String> = config.lines()
        .map { it.trim() }
        .filter { it.contains('=') }
        .associate { it.substringBefore('=').substringAfterLast('.') to it.substringAfter('=') }

    private val levels: Set<String> = settings["levels"].orEmpty()
        .trim('[', ']').split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()

    private val maxFileSize: Long = settings["max_file_size"]?.toLongOrNull() ?: Long.MAX_VALUE

    private val file: File? = filesDir()?.let { File(it, (settings["file_name"] ?: name) + ".log") }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    fun debug(msg: String) = write("debug", msg)
    fun info(msg: String) = write("info", msg)
    fun warn(msg: String) = write("warning", msg)
    fun error(msg: String) = write("error", msg)
    fun fatal(msg: String) = write("fatal", msg)

    @Synchronized
    private fun write(level: String, msg: String) {
        val target = file ?: return
        if (levels.isNotEmpty() && level !in levels) return
        target.parentFile?.mkdirs()
        if (target.length() > maxFileSize) {
            val old = File(target.parentFile, target.nameWithoutExtension + ".1.log")
            old.delete()
            target.renameTo(old)
        }
        target.appendText("${format.format(Date())} [$level] [$name] $msg\n")
    }

    companion object {
        private val loggers = mutableMapOf<String, a0d>()

        /** Creates the logger of this name, replacing an earlier one. */
        @JvmStatic
        @Synchronized
        fun a0a(name: String, config: String): a0d = a0d(name, config).also { loggers[name] = it }

        /** Forces out what was written; lines are appended synchronously, so this checks the files exist. */
        @JvmStatic
        @Synchronized
        fun a0d() {
            loggers.values.forEach { it.file?.parentFile?.mkdirs() }
        }

        private fun filesDir(): File? = try {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
            (app as? android.content.Context)?.filesDir
        } catch (e: Exception) {
            null
        }
    }
}
