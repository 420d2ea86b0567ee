package app.exception

/**
 * 解析错误
 */
class AppParseException(msg: String): Exception(msg) {
}
