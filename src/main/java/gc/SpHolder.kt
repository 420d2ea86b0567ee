/*
 * Exposes storage's SpHolder under the gc package name.
 */
package gc

typealias SpHolder = storage.SpHolder
