package app.log

import app.logging.Logger2

/** The shared "log" module logger, see [app.logging.LogHolder]. */
object LogHolder {
    @JvmStatic
    fun get(): Logger2 = app.logging.LogHolder.logger
}

/** The KTV module's logger. */
object KtvLogger {
    @JvmStatic
    val instance: Logger2 by lazy { app.logging.LogFacade.getLogger("ktv") }
}
