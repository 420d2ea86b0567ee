package app.exception

/**
 * 信号错误
 */
class AppSignalException(s: String): Exception(s) {
}
