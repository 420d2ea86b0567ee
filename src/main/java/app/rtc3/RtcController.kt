/*
 * Declares the contract for driving a real-time audio and video channel session from coroutine
 * code. Suspend methods cover joining, relaying, leaving, disconnecting, destroying and releasing
 * resources. Plain methods adjust microphone, mute, volumes, roles, sound effects, video encoding
 * and KTV song playback. State is published through observe methods that each return a Flow, so
 * callers collect changes instead of polling.
 */
package app.rtc3

import com.yidui.core.rtc.service.IRtcService
import effect.SoundEffect
import io.agora.rtc2.video.ChannelMediaInfo
import ktv.AudioRouteState
import ktv.AudioState
import ktv.ChannelMember
import ktv.FinalChorusScore
import ktv.PlayPitch
import ktv.PlayPosition
import ktv.PlayScore
import ktv.PlayState
import ktv.PreloadLyric
import ktv.PreloadPercent
import channel.ChannelState
import channel.JoinConfig
import channel.MemberRole
import Mk.KtvRole
import kotlinx.coroutines.flow.Flow

interface RtcController {

    fun getRtcService(): IRtcService

    fun switchBaseRtc(which: Int, enableBaseRtc: Boolean)

    fun isJoinChannelInvoked(): Boolean

    /**
     * Suspends while joining. retry defaults to true, source to an empty string and changeRtcState
     * to true, so callers may pass only member and config.
     */
    suspend fun joinChannel(
        member: ChannelMember,
        config: JoinConfig,
        retry: Boolean = true,
        source: String = "",
        changeRtcState: Boolean = true
    )

    suspend fun relayMediaChannels(srcChannelInfo: ChannelMediaInfo, descChannelInfo: ChannelMediaInfo): Int

    /**
     * channelId defaults to null, so callers may leave without naming a channel.
     */
    suspend fun leaveChannel(channelId: String? = null)

    suspend fun destroy()

    fun stopPreview()

    suspend fun disconnect()

    fun clearState()

    suspend fun releaseResources()

    fun setJoinConfig(config: JoinConfig?)

    fun setMicEnabled(enable: Boolean)

    fun mute(mute: Boolean)

    fun muteRemoteUser(uid: Int, muted: Boolean)

    fun setRoleMute(role: MemberRole, mute: Boolean)

    fun setPresenterAudio(isPresenter: Boolean)

    fun setIsPresenter(isPresenter: Boolean)

    fun updateMember(member: ChannelMember, isPresenter: Boolean)

    fun setPlaybackVolume(volume: Int)

    fun setRecordingVolume(volume: Int)

    fun banUser(msg: String, banPeriod: Long, banImg: String, useAvatar: Boolean)

    /**
     * soundId is the key that setVolumeOfEffect and stopEffect take to reach the same effect. Here
     * volume is a Double, while the playback and recording setters take an Int.
     */
    fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean, volume: Double)

    fun setVolumeOfEffect(soundId: Int, volume: Double)

    fun stopEffect(soundId: Int)

    fun applyEffect(effect: SoundEffect)

    fun reset()

    fun setLocalPresenter(isPresenter: Boolean)

    fun setAvatar(avatar: String)

    fun setAccompany(isAccompany: Boolean)

    fun setVideoEncoderConfig(width: Int, height: Int, bitrate: Int, frameRate: Int)

    /**
     * Takes two credential strings, a numeric song code, a selector id, the KtvRole to take and
     * whether singing is enabled.
     */
    fun joinKtvSong(
        ysdUid: String,
        ysdToken: String,
        songCode: Long,
        selectorId: Int,
        ktvRole: KtvRole,
        enableSing: Boolean
    )

    fun start()

    fun stop()

    fun observeConnectionState(): Flow<PlayState>

    fun observeStatus(): Flow<PreloadPercent>

    fun observeJoined(): Flow<Boolean>

    fun observeSpeaking(): Flow<Boolean>

    fun observeSpeakers(): Flow<AudioState>

    fun observeErrors(): Flow<PlayScore>

    fun observeBroadcast(): Flow<AudioRouteState>

    fun observeMemberEvents(): Flow<PlayPitch>

    fun observeVolume(): Flow<Int>

    fun observeRole(): Flow<PlayPosition>

    fun observeLoading(): Flow<Boolean>

    fun observeResolution(): Flow<Pair<Int, Int>>

    fun observeChannelState(): Flow<ChannelState>

    fun observeJoinConfig(): Flow<FinalChorusScore>

    fun observeVideoState(): Flow<PreloadLyric>

    fun observeKtvRole(): Flow<KtvRole>
}
