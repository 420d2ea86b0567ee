package logging

import app.logging.LogFacade
import app.logging.Logger2

/** The push module's logger. */
object LoggerProvider {
    private val logger: Logger2 by lazy { LogFacade.getLogger("push") }

    @JvmStatic
    fun logger(): Logger2 = logger
}

/** A logger for the module named [moduleName]. */
fun createLogger(moduleName: String): Logger2 = LogFacade.getLogger(moduleName)

/** The live-room module's logger. */
object LiveRoomLauncher {
    @JvmStatic
    val logger: Logger2 by lazy { LogFacade.getLogger("live:room") }
}
