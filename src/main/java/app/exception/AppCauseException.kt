package app.exception

/**
 * 带有原始异常的
 */
class AppCauseException(msg: String, parent: Exception): Exception(msg, parent) {
}
