package app.ktv.score

/** The score of a sung line: its pitch and the line's score. */
data class ScoreUpdate(val pitch: Double, val lineScore: Int, val progressMs: Long)

/** The result of a finished song: its total and per-line scores. */
data class PlaybackResult(val songCode: Long, val totalScore: Int, val lineScores: List<Int>)
