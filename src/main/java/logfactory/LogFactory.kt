/*
 * Lets logfactory code use app.logging.LogFactory under the same simple name.
 */
package logfactory

typealias LogFactory = app.logging.LogFactory
