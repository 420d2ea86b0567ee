package ktvsong

/** A song in the room's song queue. */
data class SongItem(val songCode: String, val songName: String, val singer: String, val memberId: String?)

/** A song of the song library, as search and lists show it. */
data class SongSummary(val songCode: String, val songName: String, val singer: String, val coverUrl: String?)

/** The details of one song. */
data class SongInfo(val songCode: String, val songName: String, val singer: String, val durationMs: Long, val lyricUrl: String?)

/** The song being sung in the room and who sings it. */
data class PlayingSong(val songCode: String, val songName: String, val singerMemberId: String?, val ktvPlayId: Int?)

/** Where and how a song is played: its resource URLs and the play id. */
data class SongPlayInfo(val songCode: String, val musicUrl: String, val lyricUrl: String?, val pitchUrl: String?, val ktvPlayId: Int?)
