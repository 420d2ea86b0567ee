/*
 * Gives fb.ServiceLocator an app.network name; both are one type.
 */
package app.network

typealias ServiceLocator = fb.ServiceLocator
