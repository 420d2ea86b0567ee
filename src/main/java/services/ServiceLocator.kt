/*
 * Makes fb.ServiceLocator reachable under the services package name.
 */
package services

typealias ServiceLocator = fb.ServiceLocator
