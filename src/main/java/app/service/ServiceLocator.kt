/*
 * Makes fb.ServiceLocator reachable under the app.service package, unchanged.
 */
package app.service

typealias ServiceLocator = fb.ServiceLocator
