/*
 * Re-exports fb.ServiceLocator under this package's name, so both names refer to the same type.
 */
package network

typealias ServiceLocator = fb.ServiceLocator
