/*
 * Lets this package refer to storage.SpHolder as prefs.SpHolder.
 */
package prefs

typealias SpHolder = storage.SpHolder
