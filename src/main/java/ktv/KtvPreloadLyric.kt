/*
 * Holds a song code, lyric and pitch file paths, and three integer offsets.
 */
package ktv

data class KtvPreloadLyric(val songCode: Long,
                        val lyricPath: String,
                        val pitchPath: String,
                        val songOffsetBegin: Int,
                        val songOffsetEnd: Int,
                        val lyricOffset: Int)
