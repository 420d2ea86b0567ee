/*
 * Holds a nullable song code, line and score totals, and an integer-to-integer score map.
 */
package ktv

data class KtvFinalChorusScore(val songCode: String?, val totalLine: Int, val totalScore: Int, val memberScoreMap: Map<Int, Int>)
