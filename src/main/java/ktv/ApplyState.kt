/*
 * Pairs a success flag with a charge that defaults to zero.
 */
package ktv

data class ApplyState(val success: Boolean, val charge: Int = 0)
