/*
 * Exposes app.logging.LogFactory in package livelog under the name LoggerProvider.
 */
package livelog

typealias LoggerProvider = app.logging.LogFactory
