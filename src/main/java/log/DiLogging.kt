package log

enum class LogLevel { DEBUG, INFO, WARNING, ERROR, NONE }

/** The DI container's logger: messages at [level] and above are written. */
abstract class Logger(var level: LogLevel = LogLevel.INFO) {
    fun isEnabled(lvl: LogLevel): Boolean = lvl != LogLevel.NONE && lvl >= level

    abstract fun log(lvl: LogLevel, msg: String)
}

/** Writes the container's messages to the app log. */
class ConsoleLogger(level: LogLevel = LogLevel.INFO) : Logger(level) {
    override fun log(lvl: LogLevel, msg: String) {
        if (!isEnabled(lvl)) return
        when (lvl) {
            LogLevel.ERROR -> app.logging.LogFacade.error("DI", msg)
            LogLevel.WARNING -> app.logging.LogFacade.warn("DI", msg)
            else -> app.logging.LogFacade.info("DI", msg)
        }
    }
}
