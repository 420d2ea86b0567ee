/*
 * Exposes app.logging.LogFactory in package log under the name LiveLog.
 */
package log

typealias LiveLog = app.logging.LogFactory
