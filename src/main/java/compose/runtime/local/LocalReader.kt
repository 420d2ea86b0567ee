package compose.runtime.local

/**
 * ScopedNode implements this lookup through its current getter.
 */
internal interface LocalReader {

    /**
     * The value associated with this [CompositionLocal] in the scope.
     */
    val <T> CompositionLocal<T>.current: T
}
