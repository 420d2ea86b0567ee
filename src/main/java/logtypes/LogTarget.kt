package logtypes

/** Where persisted log lines go. */
enum class LogTarget {
    LogFile,
    DataBase,
}
