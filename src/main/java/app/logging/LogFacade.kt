/*
 * Routes static logging calls to one shared LoggerImpl and hands out per-module Logger2 instances.
 * Both the single-letter and the long-named methods end on defaultLogger, and the Saved variants
 * pass their save flag straight through. getLogger instead returns a module logger from a cache
 * keyed by module name. That cache holds loggers only weakly, so a module logger no caller keeps
 * may be collected and rebuilt on the next request.
 */
package app.logging

import logtypes.LogLevel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object LogFacade {
    private val defaultLogger = LoggerImpl()

    /**
     * A null module name is stored under the empty string, and the weak values let unused loggers
     * be reclaimed, after which createLogger builds a fresh one.
     */
    private val loggers = ConcurrentHashMap<String, WeakReference<Logger2>>()

    /**
     * Module name and level are applied only when a new logger is built; a cached logger comes
     * back with the level it already has, even if a different level is passed.
     */
    private fun createLogger(moduleName: String?, level: LogLevel): Logger2 {
        val moduleNameReal = moduleName ?: ""
        val loggerWeak = loggers[moduleNameReal]

        val loggerFromWeak = loggerWeak?.get()
        if (loggerFromWeak != null) {
            return loggerFromWeak
        }

        return LoggerImpl().also { logger2 ->
            loggers[moduleNameReal] = WeakReference(logger2)
            logger2.moduleName = moduleName
            logger2.setLevel(level)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getLogger(moduleName: String?, level: LogLevel = LogManager.config.logcatLevel): Logger2 {
        return createLogger(moduleName, level)
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        defaultLogger.i(tag, msg)
    }

    @JvmStatic
    fun i(TAG: String, msg: String?) = info(TAG, msg)

    @JvmStatic
    fun d(TAG: String, msg: String?) = debug(TAG, msg)

    @JvmStatic
    fun w(TAG: String, msg: String?) = warn(TAG, msg)

    @JvmStatic
    fun e(TAG: String, msg: String?) = error(TAG, msg)

    @JvmStatic
    fun v(TAG: String, msg: String?) = verbose(TAG, msg)

    @JvmStatic
    fun infoSaved(TAG: String, msg: String?, save: Boolean) {
        defaultLogger.info(TAG, msg, save)
    }

    @JvmStatic
    fun verbose(TAG: String, msg: String?) {
        defaultLogger.v(TAG, msg)
    }

    @JvmStatic
    fun debug(TAG: String, msg: String?) {
        defaultLogger.d(TAG, msg)
    }

    @JvmStatic
    fun debugSaved(TAG: String, msg: String?, save: Boolean) {
        defaultLogger.debugSaved(TAG, msg, save)
    }

    @JvmStatic
    fun trace(TAG: String, msg: String?) {
        defaultLogger.trace(TAG, msg)
    }

    @JvmStatic
    fun traceSaved(TAG: String, msg: String?, save: Boolean) {
        defaultLogger.traceSaved(TAG, msg, save)
    }

    @JvmStatic
    fun warn(TAG: String, msg: String?) {
        defaultLogger.w(TAG, msg)
    }

    @JvmStatic
    fun warnSaved(TAG: String, msg: String?, save: Boolean) {
        defaultLogger.warn(TAG, msg, save)
    }

    @JvmStatic
    fun error(TAG: String, msg: String?) {
        defaultLogger.e(TAG, msg)
    }

    @JvmStatic
    fun errorSaved(TAG: String, msg: String?, save: Boolean) {
        defaultLogger.errorSaved(TAG, msg, save)
    }

    @JvmStatic
    fun fatal(TAG: String, msg: String?) {
        defaultLogger.fatal(TAG, msg)
    }

    @JvmStatic
    fun trackEvent(event: String, args: Map<String, Any?>?) {
        defaultLogger.trackEvent(event, args)
    }

    @JvmStatic
    fun logException(TAG: String, th: Throwable?, msg: String?) {
        defaultLogger.logException(TAG, th, msg)
    }

    @JvmStatic
    fun logExceptionSaved(TAG: String, th: Throwable?, msg: String?, save: Boolean) {
        defaultLogger.logException(TAG, th, msg, save)
    }

}
