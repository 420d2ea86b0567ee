package component.factory

import org.koin.core.scope.Scope

interface ComponentFactory {
    /**
     * Builds a ComponentScope from the given parent Scope.
     */
    fun createScope(parent: Scope): ComponentScope
}
