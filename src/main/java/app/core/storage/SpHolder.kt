/*
 * Makes storage.SpHolder usable from this package under the same name.
 */
package app.core.storage

typealias SpHolder = storage.SpHolder
