/*
 * Until init runs, context is null and config is a default with debug off.
 */
package login.core

import android.content.Context
import app.logging.LogFacade
import app.logging.Logger2

/** The login module's context and settings, given at start. */
object LoginCore {
    class Config(var debug: Boolean = false)

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    var config: Config = Config()
        private set

    @JvmStatic
    val logger: Logger2 = LogFacade.getLogger("login")

    @JvmStatic
    fun init(context: Context, config: Config) {
        // Keeps the application context so no screen is retained, falling back to the given
        // context if that is null.
        this.context = context.applicationContext ?: context
        this.config = config
    }
}
