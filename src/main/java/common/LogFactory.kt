/*
 * Lets code in this package use app.logging.LogFactory by this name.
 */
package common

typealias LogFactory = app.logging.LogFactory
