/*
 * Pairs a long song code with an integer total score.
 */
package ktv

data class KtvPlayScore(val songCode: Long, val totalScore: Int)
