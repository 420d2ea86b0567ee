/*
 * An exception that carries only a message, with no wrapped cause.
 */
package app.exception

class AppException(msg: String) : Exception(msg) {
}
