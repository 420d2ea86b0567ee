/*
 * Fetches the data logger from LogFacade on first request, then reuses it.
 */
package logger

import app.logging.LogFacade
import app.logging.Logger2

/** The "data" module's logger. */
object LogUtil {
    private val dataLogger: Logger2 by lazy { LogFacade.getLogger("data") }

    fun getLogger(): Logger2 = dataLogger
}
