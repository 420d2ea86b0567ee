/*
 * Wraps a single integer play state code.
 */
package ktv

data class KtvPlayState(val playState: Int)
