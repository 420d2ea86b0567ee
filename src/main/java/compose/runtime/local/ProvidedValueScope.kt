/*
 * A scope holding one provided element: keys match by identity only, and getValue fails its check
 * for any other key.
 */
package compose.runtime.local

class ProvidedValueScope(
    var element: ProvidedElement<*>,
) : LocalScope() {

    override fun containsKey(key: CompositionLocal<*>): Boolean {
        return key === element.key
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getValue(key: CompositionLocal<T>): T {
        check(key === element.key)
        // The unchecked cast relies on the identity match checked above.
        return element.value as T
    }
}
