/*
 * Builds a ProvidableCompositionLocal key whose factory gives the fallback value.
 */
package compose.runtime.local

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> {
    return ProvidableCompositionLocal(defaultFactory)
}
