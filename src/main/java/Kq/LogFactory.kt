/*
 * Makes app.logging.LogFactory usable here under the same short name.
 */
package Kq

typealias LogFactory = app.logging.LogFactory
