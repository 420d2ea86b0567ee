/*
 * Lets code in package core use app.logging.LogFactory under that name.
 */
package core

typealias LogFactory = app.logging.LogFactory
