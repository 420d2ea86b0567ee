/*
 * Koin logger that drops DEBUG, INFO and WARNING messages and writes every other level to the
 * Android error log.
 */
package logging.android

import org.koin.core.logger.Level
import org.koin.core.logger.Logger

import android.util.Log

class AndroidLogger(
    level: Level,
) : Logger(level) {
    override fun display(level: Level, msg: String) {
        when (level) {
            Level.DEBUG, Level.INFO, Level.WARNING -> {}
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
