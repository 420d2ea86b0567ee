/*
 * Lets code in app.log use app.logging.LogFactory under this name.
 */
package app.log

typealias LogFactory = app.logging.LogFactory
