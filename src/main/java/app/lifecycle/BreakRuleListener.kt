/*
 * Callback given the new boolean break-rule state on each change.
 */
package app.lifecycle

interface BreakRuleListener {
    fun onBreakRuleStateChange(isBreakRule: Boolean)
}
