/*
 * Makes bus.Analytics available in this package under the same name.
 */
package app.eventbus

typealias Analytics = bus.Analytics
