/*
 * Declares the KTV capability set. Suspend calls query or change a room's song state, each keyed
 * by roomId, roomMode and liveId. Non-suspending Flow observers expose player and session updates.
 * Setters control volume, mic, presenter and accompaniment mode on the local side. initKtvSession
 * starts a session from a token, uid, the current PlayingSong and member and presenter ids, and
 * reset, stopPlayback and release end it.
 */
package app.ktv2

import effect.SoundEffect
import kotlinx.coroutines.flow.Flow
import ktv.AudioRouteState
import ktv.FinalChorusScore
import ktv.PlayPitch
import ktv.PlayPosition
import ktv.PlayScore
import ktv.PlayState
import ktv.PreloadLyric
import ktv.PreloadPercent
import ktvsong.PlayingSong
import ktvsong.SongInfo
import ktvsong.SongItem
import ktvsong.SongPlayInfo
import role.ClientRoleType

/**
 * KTV 对外暴露的能力集合。
 */
interface KtvService {
    /**
     * 获取房间点歌列表。
     */
    suspend fun getSongList(
        roomId: String,
        roomMode: String,
        liveId: String,
        page: Int,
        pageSize: Int
    ): List<SongItem>

    /**
     * Looks up one song by songCode within the room that the same three keys of getSongList
     * identify.
     */
    suspend fun getSongInfo(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String
    ): SongInfo

    // Player
    fun observeEvents(): Flow<AudioRouteState>
    /**
     * Each observe method returns a Flow, so updates reach collectors asynchronously instead of
     * being returned from a call.
     */
    fun observeLyrics(): Flow<PreloadLyric>
    fun observeProgress(): Flow<PlayPosition>
    fun observeError(): Flow<PlayScore>

    fun observeScore(): Flow<FinalChorusScore>

    fun observeSongStatus(): Flow<PlayState>

    fun observeRoomState(): Flow<PreloadPercent>

    /**
     * controlAction is a bare Int code that this signature does not restrict, and the Boolean
     * result carries the outcome.
     */
    suspend fun controlPlayback(roomId: String, roomMode: String, liveId: String, controlAction: Int): Boolean

    /**
     * playAction and actionValue are untyped strings, so the signature puts no limit on their
     * values.
     */
    suspend fun sendSongAction(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String,
        playAction: String,
        actionValue: String
    )

    /**
     * ktvPlayId is nullable, so play info can be requested without a play id.
     */
    suspend fun getSongPlayInfo(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String,
        ktvPlayId: Int?
    ): SongPlayInfo

    /**
     * Takes the same FinalChorusScore type that observeScore emits.
     */
    suspend fun submitChorusScore(
        roomId: String,
        roomMode: String,
        liveId: String,
        finalChorusScore: FinalChorusScore
    )

    suspend fun checkSongAvailable(
        roomId: String,
        roomMode: String,
        liveId: String,
        songCode: String
    ): Boolean

    suspend fun isKtvActive(
        roomId: String,
        roomMode: String,
        liveId: String
    ): Boolean

    suspend fun getPlayingSong(
        roomId: String,
        roomMode: String,
        liveId: String
    ): PlayingSong

    /**
     * 音量/模式控制
     */
    fun setIsPresenter(isPresenter: Boolean)

    /**
     * Volumes are plain Ints, and no range is declared here.
     */
    fun setVocalVolume(volume: Int)
    fun setAccompanyVolume(volume: Int)
    fun setMicEnabled(enable: Boolean)
    fun setPresenterMic(isPresenter: Boolean)
    fun enablePresenterMode(isPresenter: Boolean)
    fun setAccompanyMode(isAccompany: Boolean)
    fun applyAudioEffect(effect: SoundEffect)

    // Lifecycle
    fun initKtvSession(
        ktvInitToken: String,
        ktvInitUid: String,
        playingKtvSong: PlayingSong,
        currentMemberId: String,
        presenterId: String
    )

    fun observeKtvState(): Flow<ClientRoleType>

    fun observeChorusState(): Flow<PlayPitch>

    /**
     * reset, stopPlayback and release are separate non-suspending steps, and each returns nothing.
     */
    fun reset()
    fun stopPlayback()
    fun release()
}
