/*
 * Declares song lookup: paged listing with an optional tag filter, keyword search, the tag list
 * and a per-song collected check. Only the room-scoped calls take roomId, roomMode and liveId.
 */
package app.ktv2

import com.yidui.feature.live.familyroom.ktv.bean.SelectSongTag
import ktvsong.SongSummary

/**
 * 歌曲检索仓库：负责获取歌曲与标签列表。
 */
interface SongSearchRepository {
    suspend fun listSongs(
        roomId: String,
        roomMode: String,
        liveId: String,
        page: Int,
        pageSize: Int
    ): List<SongSummary>

    suspend fun listSongsByTag(
        roomId: String,
        roomMode: String,
        liveId: String,
        page: Int,
        pageSize: Int,
        songTagType: String,
        songTagId: String
    ): List<SongSummary>

    suspend fun listSongTags(): List<SelectSongTag>

    suspend fun searchSongs(searchKey: String, page: Int): List<SongSummary>

    suspend fun checkSongCollected(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String
    ): Boolean
}
