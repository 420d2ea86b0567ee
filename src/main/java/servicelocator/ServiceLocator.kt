/*
 * Gives fb.ServiceLocator a name in servicelocator; it is the same type.
 */
package servicelocator

typealias ServiceLocator = fb.ServiceLocator
