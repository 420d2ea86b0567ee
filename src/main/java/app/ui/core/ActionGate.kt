/*
 * Declares a two-method gate: consume with a Boolean flag, and reset.
 */
package app.ui.core

interface ActionGate {
    fun consume(gate: Boolean): Boolean
    fun reset()
}
