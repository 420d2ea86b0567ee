package app.exception

/**
 * 网络错误
 */
class AppNetworkException(msg: String): Exception(msg) {
}
