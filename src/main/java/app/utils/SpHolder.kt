/*
 * Makes storage.SpHolder reachable under the app.utils package, unchanged.
 */
package app.utils

typealias SpHolder = storage.SpHolder
