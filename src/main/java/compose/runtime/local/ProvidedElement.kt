/*
 * Pairs a ProvidableCompositionLocal key with the value provided for it.
 */
package compose.runtime.local

interface ProvidedElement<T> : i0.a0h.a0b {
    val key: ProvidableCompositionLocal<T>
    val value: T
}
