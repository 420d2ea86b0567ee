/*
 * Exposes app.logging.LogFactory in package log under the name AppLogger.
 */
package log

typealias AppLogger = app.logging.LogFactory
