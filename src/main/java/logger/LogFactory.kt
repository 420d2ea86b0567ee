/*
 * Lets logger code use app.logging.LogFactory under the same simple name.
 */
package logger

typealias LogFactory = app.logging.LogFactory
