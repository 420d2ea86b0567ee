/*
 * Re-exports storage.SpHolder so code in app.common.storage can name it directly.
 */
package app.common.storage

typealias SpHolder = storage.SpHolder
