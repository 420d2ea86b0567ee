/*
 * Routes the level-specific logging methods into handleLog, either directly or through the open
 * *WithThrowable helpers. handleLog builds one text line from the optional module prefix, event
 * attributes or stack trace. It echoes that line to logcat in test configurations and persists it
 * to a database or log file once LogManager is initialized. It then hands a LogEntry to
 * LogManager.instance.dispatchLog. Thresholds, the storage target and the event-name rule are read
 * from LogManager.config on each call.
 */
package app.logging

import android.os.Process
import android.util.Log
import app.log.LogRecord
import logdb.DbLogWriter
import logentry.LogEntry
import logtypes.LogLevel
import logtypes.LogTarget
import java.util.Date

open class LoggerImpl : Logger2 {

    /**
     * Read once from config.logcatLevel at construction; it only gates the test-mode logcat echo
     * in handleLog, while persistence uses config.persistentLogLevel instead.
     */
    open var logLevel : LogLevel =  LogManager.config.logcatLevel
    override var moduleName: String? = null

    fun setLevel(level: LogLevel) {
        logLevel = level
    }

    /**
     * Logged at WTF level with save false, so it is persisted only if WTF reaches
     * persistentLogLevel.
     */
    fun fatal(TAG: String, msg: String?) {
        wtfWithThrowable(TAG, msg, null, false)
    }

    fun trackEvent(event: String, args: Map<String, Any?>?) {
        logEvent(event, args)
    }

    fun logException(TAG: String, th: Throwable?, msg: String?, save: Boolean = false) {
        exceptionSaved(TAG, th, msg, save)
    }

    /**
     * Gives "" for a null or blank name; otherwise, e.g., moduleName "net" yields "[:net] ", which
     * handleLog puts in front of the formatted text.
     */
    fun modulePrefix(): String {
        val modulePrefix =
            if (moduleName == null || moduleName.isNullOrBlank()) "" else "[:${moduleName.toString()}] "
        return modulePrefix;
    }


    /**
     * With a throwable, the stack trace follows a marker, so "boom" becomes "boom (with exception
     * below): \n" plus the trace, and a null message is rendered as "null" there. Without a
     * throwable, null becomes "" and other text is returned unchanged.
     */
    fun messageWithStackTrace(message: String?, throwable: Throwable?): String? {
        var msg = message
        if (throwable != null) {
            msg += " (with exception below): \n" + Log.getStackTraceString(throwable)
        } else msg = msg ?: ""
        return msg
    }

    /**
     * Both d and debugSaved go through this open method, so overriding it changes all debug
     * logging; the other levels follow the same pattern.
     */
    open fun debugWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save: Boolean){
        handleLog(LogLevel.DEBUG, TAG, msg, throwable, save)
    }

    override fun debugSaved(TAG: String, msg: String?,save: Boolean){
        debugWithThrowable(TAG, msg, null, save)
    }

    override fun d(TAG: String, msg: String?){
        debugWithThrowable(TAG, msg, null, false)
    }

    override fun e(TAG: String, msg: String?, throwable: Throwable?){
        errorWithThrowable(TAG, msg, throwable, false)
    }

    override fun e(TAG: String, msg: String?){
        errorWithThrowable(TAG, msg, null, false)
    }

    override fun errorSaved(TAG: String, msg: String?, save : Boolean){
        errorWithThrowable(TAG, msg, null, save)
    }

    override fun errorWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save : Boolean){
        handleLog(LogLevel.ERROR, TAG, msg, throwable, save)
    }

    override fun exception(TAG : String, exp: Throwable?, msg : String?){
        exceptionSaved(TAG, exp, msg, false)
    }

    override fun exceptionSaved(TAG : String, exp: Throwable?, msg : String?, save : Boolean){
        handleLog(LogLevel.EXCEPTION, TAG, msg, exp, save)
    }

    override fun trace(TAG: String, msg: String?){
        traceWithThrowable(TAG, msg, null, false)
    }

    open fun traceWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save: Boolean){
        handleLog(LogLevel.TRACE, TAG, msg, throwable, save)
    }

    open fun traceSaved(TAG: String, msg: String?,save: Boolean){
        traceWithThrowable(TAG, msg, null, save)
    }

    override fun verbose(TAG: String, msg: String?,save: Boolean){
        verboseWithThrowable(TAG, msg, null, save)
    }

    override fun v(TAG: String, msg: String?){
        verboseWithThrowable(TAG, msg, null, false)
    }

    open fun verboseWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save: Boolean){
        handleLog(LogLevel.VERBOSE, TAG, msg, throwable, save)
    }

    override fun w(TAG: String, msg: String?){
        warnWithThrowable(TAG, msg, null, false)
    }

    override fun warn(TAG : String, msg: String?, save : Boolean){
        warnWithThrowable(TAG, msg, null, save)
    }

    open fun warnWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save: Boolean){
        handleLog(LogLevel.WARN, TAG, msg, throwable, save)
    }

    override fun wtf(TAG: String, msg: String?) {
        wtfWithThrowable(TAG, msg, null, false)
    }

    override fun wtfSaved(TAG: String, msg: String?,save: Boolean){
        wtfWithThrowable(TAG, msg, null, save)
    }

    open fun wtfWithThrowable(TAG: String, msg: String?, throwable: Throwable?, save: Boolean){
        handleLog(LogLevel.WTF, TAG, msg, throwable, save)
    }

    override fun info(TAG: String, msg: String?,save: Boolean){
        infoWithThrowable(TAG, msg, null, save)
    }

    override fun i(TAG: String, msg: String?){
        infoWithThrowable(TAG, msg, null, false)
    }

    open fun infoWithThrowable(TAG: String, msg: String?, throwable: Throwable?,save: Boolean){
        handleLog(LogLevel.INFO, TAG, msg, throwable, save)
    }


    /**
     * The name is trimmed before it is matched against eventNameRule, so " login " is checked and
     * logged as "login". Valid events go to handleLog at EVENT level with tag EventLog and save
     * forced to true. Invalid ones only reach logcat through Log.e and are neither persisted nor
     * dispatched.
     */
    open fun logEvent(event : String, attr : Map<String, Any?>?){
        val isValidEventName = LogManager.config.eventNameRule.matches(event.trim())
        if (isValidEventName)
            handleLog(LogLevel.EVENT, "EventLog", event.trim(), null, true, attr)
        else
            Log.e("EventLog", "event name '$event' is not valid name, must match pattern ${LogManager.config.eventNameRule.pattern}")
    }

    // For EVENT level, message means the event name, throwable is not used, attrs is the event properties
    fun handleLog(
        logLevel: LogLevel,
        tag: String,
        message: String?,
        throwable: Throwable? = null,
        save: Boolean = false,
        attrs: Map<String, Any?>? = null
    ) {
        // By default the text is the prefix plus message.toString(), so a null message prints as
        // "null". When both attrs and a throwable are given, only the attrs branch applies and no
        // stack trace is included.
        var msg : String = modulePrefix() + message.toString()

        // For example, message "login" with attrs {user=7, ok=true} gives "login, attrs = user=7,
        // ok=true", with the pairs in the map's iteration order.
        if (attrs != null) {
            msg =
                modulePrefix() + message + ", " + "attrs = " + attrs.entries.map { "${it.key}=${it.value}" }
                    .joinToString(", ")
        } else if (throwable != null) {
            msg = modulePrefix() + messageWithStackTrace(message, throwable)
        }

        // Logcat output happens only in test configurations, and only when the entry's level is at
        // or above this logger's logLevel.
        if (LogManager.config.isTest && (logLevel >= this.logLevel)) {
            Log.println(logLevel.logcatPriority(), tag, msg)
        }

        // Save to persistent storage
        val isInitialized = LogManager.instance.isInitialized;
        // Before LogManager is initialized nothing is persisted, but the entry is still dispatched
        // below.
        if (isInitialized)  {
            // The save flag forces persistence at any level; otherwise the level must reach
            // persistentLogLevel.
            if(save || logLevel >= LogManager.config.persistentLogLevel) {
                if (LogManager.config.storageType == LogTarget.DataBase) {
                    // The database row stores "tag:: message" built from the raw message, without
                    // the module prefix, attrs or stack trace. It also stores the level label and
                    // the pid and thread id as strings.
                    DbLogWriter.instance.write(
                        LogRecord.create(
                            time = Date(),
                            level = logLevel.label(),
                            type = "app",
                            message = "${tag}:: ${if (message == null) "" else message}",
                            process = Process.myPid().toString(),
                            thread = Thread.currentThread().id.toString()
                        )
                    )

                } else if (LogManager.config.storageType == LogTarget.LogFile) {
                    // TRACE, VERBOSE and DEBUG share the file logger's debug method, EVENT goes to
                    // info, and EXCEPTION and WTF go to fatal. Other levels, or a null
                    // persistentLog, write nothing.
                    when (logLevel) {
                        LogLevel.TRACE -> LogManager.instance.persistentLog?.debug(msg)
                        LogLevel.VERBOSE -> LogManager.instance.persistentLog?.debug(msg)
                        LogLevel.DEBUG -> LogManager.instance.persistentLog?.debug(msg)
                        LogLevel.INFO -> LogManager.instance.persistentLog?.info(msg)
                        LogLevel.WARN -> LogManager.instance.persistentLog?.warn(msg)
                        LogLevel.ERROR -> LogManager.instance.persistentLog?.error(msg)
                        LogLevel.EXCEPTION -> LogManager.instance.persistentLog?.fatal(msg)
                        LogLevel.WTF -> LogManager.instance.persistentLog?.fatal(msg)
                        LogLevel.EVENT -> LogManager.instance.persistentLog?.info(msg)
                        else -> {}
                    }
                }
            }
        }

        // This runs on every handleLog call, whatever the test mode, initialization or save flag.
        // Listeners receive the raw message and throwable, not the formatted text.
        LogManager.instance.dispatchLog(
            LogEntry(
                logLevel,
                moduleName,
                tag,
                message,
                throwable,
                attrs,
                save
            )
        )
    }
}
