/*
 * Base key type; its default factory supplies the value when no scope holds the key.
 */
package compose.runtime.local

abstract class CompositionLocal<T>(val defaultFactory: () -> T) {
}
