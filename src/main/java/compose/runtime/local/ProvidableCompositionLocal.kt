/*
 * The key type used by ProvidedElement; it adds nothing to CompositionLocal.
 */
package compose.runtime.local

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {

}
