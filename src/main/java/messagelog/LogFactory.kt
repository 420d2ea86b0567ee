/*
 * Makes app.logging.LogFactory reachable under the messagelog package by the same name.
 */
package messagelog

typealias LogFactory = app.logging.LogFactory
