/*
 * Exposes the single EmptyScope object through a property typed as LocalScope.
 */
package compose.runtime.local

val emptyScope: LocalScope
    get() = EmptyScope
