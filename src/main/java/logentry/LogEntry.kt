package logentry

import logtypes.LogLevel

/** One log call as handed to the registered LogWriter. */
data class LogEntry(
    val level: LogLevel,
    val moduleName: String?,
    val tag: String,
    val message: String?,
    val throwable: Throwable?,
    val attrs: Map<String, Any?>?,
    val save: Boolean,
)
