package common

import app.logging.Logger2

/** The app logger, see [app.logging.LogFactory]. */
object LogManager {
    @JvmStatic
    fun getLogger(): Logger2 = app.logging.LogFactory.getLogger()
}
