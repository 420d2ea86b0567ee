/*
 * Declares the room song queue: a paged listing, plus adding or removing a song by songCode, with
 * each call keyed by roomId, roomMode and liveId.
 */
package app.ktv2

import ktvsong.SongItem

/**
 * KTV 点歌队列仓库。
 */
interface KtvSongRemote {
    suspend fun listQueue(
        roomId: String,
        roomMode: String,
        liveId: String,
        page: Int,
        pageSize: Int
    ): List<SongItem>

    suspend fun addSongToQueue(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String
    )

    suspend fun removeSongFromQueue(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String
    )
}
