/*
 * A scope that holds no keys: containsKey always returns false and getValue always throws.
 */
package compose.runtime.local

object EmptyScope : LocalScope() {

    override fun containsKey(key: CompositionLocal<*>): Boolean {
        return false
    }

    override fun <T> getValue(key: CompositionLocal<T>): T {
        error("")
    }
}
