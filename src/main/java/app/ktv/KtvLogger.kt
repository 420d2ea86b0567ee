package app.ktv

import app.logging.LogFacade
import app.logging.Logger2

/** Module loggers of the RTC engine wrappers: the Agora wrapper and the mid engine. */
object KtvLogger {
    @JvmStatic
    val agora: Logger2 = LogFacade.getLogger("agora")

    @JvmStatic
    val logger: Logger2 = LogFacade.getLogger("rtc")
}
