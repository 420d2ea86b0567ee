/*
 * Lets locator code use fb.ServiceLocator under the same simple name.
 */
package locator

typealias ServiceLocator = fb.ServiceLocator
