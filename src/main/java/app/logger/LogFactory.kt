/*
 * Lets code in app.logger use app.logging.LogFactory under this name.
 */
package app.logger

typealias LogFactory = app.logging.LogFactory
