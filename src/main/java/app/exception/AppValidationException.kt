package app.exception

/**
 * 参数错误
 */
class AppValidationException(msg: String): Exception(msg) {
}
