package component.factory

import org.koin.core.component.KoinComponent

import org.koin.core.scope.Scope

/**
 * Adds a Koin Scope to what KoinComponent requires.
 */
interface ComponentScope : KoinComponent {
    val scope: Scope
}
