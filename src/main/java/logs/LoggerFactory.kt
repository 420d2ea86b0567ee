/*
 * Fetches the effect logger from LogFacade on first call and returns that same one afterwards.
 */
package logs

import app.logging.LogFacade
import app.logging.Logger2

/** The video-effect module's logger. */
object LoggerFactory {
    private val logger: Logger2 by lazy { LogFacade.getLogger("effect") }

    @JvmStatic
    fun logger(): Logger2 = logger
}
