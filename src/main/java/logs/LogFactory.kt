/*
 * Lets logs code use app.logging.LogFactory under the same simple name.
 */
package logs

typealias LogFactory = app.logging.LogFactory
