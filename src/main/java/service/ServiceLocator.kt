/*
 * Gives fb.ServiceLocator a name in service; it is the same type.
 */
package service

typealias ServiceLocator = fb.ServiceLocator
