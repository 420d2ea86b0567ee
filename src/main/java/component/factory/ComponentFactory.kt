package component.factory

import vB.a0l

interface ComponentFactory {
    /**
     * Builds a ComponentScope from the given parent a0l.
     */
    fun createScope(parent: a0l): ComponentScope
}
