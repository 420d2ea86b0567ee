package logenv

import app.logging.LogManager

/**
 * The log database is only written from the main process, which owns the file.
 */
object LogDbSwitch {
    @JvmStatic
    fun isDatabaseEnabled(): Boolean = LogManager.isMainProcess(LogManager.context)
}
