/*
 * Makes storage.SpHolder reachable under the app.storage package, unchanged.
 */
package app.storage

typealias SpHolder = storage.SpHolder
