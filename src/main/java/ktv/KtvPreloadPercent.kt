/*
 * Pairs a long song code with an integer preload percent.
 */
package ktv

data class KtvPreloadPercent(val songCode: Long, val percent: Int)
