package logger

import app.logging.LogFacade

/** The "data" module's logger. */
object LogUtil {
    private val logger by lazy { LogFacade.getLogger("data") }

    fun getLogger() = logger
}
