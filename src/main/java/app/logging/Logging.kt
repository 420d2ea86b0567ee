package app.logging

/** The "log" module logger, as [LogHolder] keeps it. */
object Logging {
    @JvmStatic
    fun logger(): Logger2 = LogHolder.logger
}
