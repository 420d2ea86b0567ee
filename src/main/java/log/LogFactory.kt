/*
 * Lets log code use app.logging.LogFactory under the same simple name.
 */
package log

typealias LogFactory = app.logging.LogFactory
