package component.factory

import fB.a2a

import vB.a0l

/**
 * Adds a scope of type a0l to what a2a requires.
 */
interface ComponentScope : a2a {
    val scope: a0l
}
