package app.ktv.log

import app.logging.LogFacade

/** The KTV and RTC log, kept to file when asked. */
object KtvLogger {
    private val logger = LogFacade.getLogger("ktv")

    fun i(tag: String, msg: String, save: Boolean = false) {
        logger.info(tag, msg, save)
    }
}
