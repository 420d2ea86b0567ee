/*
 * Holds the current position and the total duration as longs.
 */
package ktv

data class KtvPlayPosition(val currentPosition: Long, val totalDuration: Long)
