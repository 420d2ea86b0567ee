/*
 * Holds the two red dot flags; hasAnyDot is true when either is set.
 */
package app.quadelio.reddot

data class RucksackRedDotState(
    val showPropDot: Boolean = false,
    val showGiftDot: Boolean = false,
) {
    val hasAnyDot: Boolean get() = showPropDot || showGiftDot
}
