/*
 * Defines the logging surface that callers program against. The short methods (d, e, i, v, w, wtf,
 * trace) take a tag and a message. The longer variants add a save flag and, for errors and
 * exceptions, a Throwable; note that exception and exceptionSaved take the Throwable before the
 * message. The companion forwards static calls to LogFactory.logger, so callers without a logger
 * instance still reach the default one.
 */
package app.logging

interface Logger2 {
    val moduleName: String?

    fun d(TAG: String, msg: String?)
    fun debugSaved(TAG: String, msg: String?, save : Boolean)

    fun e(TAG: String, msg: String?)
    fun e(TAG: String, msg: String?, throwable: Throwable?)
    fun errorSaved(TAG: String, msg: String?, save : Boolean)
    fun errorWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save : Boolean)

    fun exception(TAG : String, exp: Throwable?, msg : String?)
    fun exceptionSaved(TAG : String, exp: Throwable?, msg : String?, save : Boolean)

    fun i(TAG: String, msg: String?)
    fun info(TAG: String, msg: String?,save: Boolean)

    fun verbose(TAG: String, msg: String?,save: Boolean)
    fun v(TAG: String, msg: String?)

    fun trace(TAG: String, msg: String?)

    fun w(TAG: String, msg: String?)
    fun warn(TAG: String, msg: String?,save: Boolean)

    fun wtf(TAG: String, msg: String?)
    fun wtfSaved(TAG: String, msg: String?,save: Boolean)

    /** Logging under no module: the app's default logger (what `logging.Logger.debug` reaches). */
    companion object {
        // @JvmStatic lets Java callers invoke debug and error directly on Logger2 rather than
        // through Companion.
        @JvmStatic
        fun debug(TAG: String, msg: String?) = LogFactory.logger.d(TAG, msg)

        @JvmStatic
        fun error(TAG: String, msg: String?) = LogFactory.logger.e(TAG, msg)
    }
}
