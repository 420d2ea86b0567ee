/*
 * Lets logging code use app.logging.LogFactory under the same simple name.
 */
package logging

typealias LogFactory = app.logging.LogFactory
