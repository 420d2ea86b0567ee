package app.exception

/**
 * 逻辑错误
 */
class AppStateException(msg: String): Exception(msg) {
}
