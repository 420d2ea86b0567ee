package app.logging

/**
 * Hands out the app's module-less logger; the other LogFactory names are aliases of this one.
 */
object LogFactory {
    @JvmField
    val logger: Logger2 = LogFacade.getLogger(null)

    @JvmStatic
    fun getLogger(): Logger2 = logger

    @JvmStatic
    fun logger(): Logger2 = logger

    @JvmStatic
    fun get(): Logger2 = logger

    @JvmStatic
    fun createLog(): Logger2 = logger
}
