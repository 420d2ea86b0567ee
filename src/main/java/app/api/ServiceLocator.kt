/*
 * Lets this package use fb.ServiceLocator by its short name.
 */
package app.api

typealias ServiceLocator = fb.ServiceLocator
