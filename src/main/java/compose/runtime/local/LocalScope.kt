/*
 * Lookup contract for scopes: callers check containsKey for a key before calling getValue.
 */
package compose.runtime.local

abstract class LocalScope {

    abstract fun containsKey(key: CompositionLocal<*>): Boolean

    abstract fun <T> getValue(key: CompositionLocal<T>): T
}
