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
import Mk.a0c
import nC.a0h

/**
 * Calls marked suspend must come from a coroutine. The other calls have no such requirement.
 */
interface RtcController {

    fun getRtcService(): IRtcService

    fun switchBaseRtc(which: Int, enableBaseRtc: Boolean)

    fun isJoinChannelInvoked(): Boolean

    /**
     * Overrides cannot redeclare these defaults. Every implementation gets retry = true, source =
     * "" and changeRtcState = true whenever a caller omits them.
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
     * Omitting channelId passes null.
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

    fun playEffect(soundId: Int, filePath: String, loopCount: Int, publish: Boolean, volume: Double)

    fun setVolumeOfEffect(soundId: Int, volume: Double)

    fun stopEffect(soundId: Int)

    fun applyEffect(effect: SoundEffect)

    fun reset()

    fun setLocalPresenter(isPresenter: Boolean)

    fun setAvatar(avatar: String)

    fun setAccompany(isAccompany: Boolean)

    fun setVideoEncoderConfig(width: Int, height: Int, bitrate: Int, frameRate: Int)

    fun joinKtvSong(
        ysdUid: String,
        ysdToken: String,
        songCode: Long,
        selectorId: Int,
        ktvRole: a0c,
        enableSing: Boolean
    )

    fun start()

    fun stop()

    /**
     * The element type of each observe stream comes from its signature, not its name. For example,
     * this stream carries PlayState values.
     */
    fun observeConnectionState(): a0h<PlayState>

    fun observeStatus(): a0h<PreloadPercent>

    fun observeJoined(): a0h<Boolean>

    fun observeSpeaking(): a0h<Boolean>

    fun observeSpeakers(): a0h<AudioState>

    fun observeErrors(): a0h<PlayScore>

    fun observeBroadcast(): a0h<AudioRouteState>

    fun observeMemberEvents(): a0h<PlayPitch>

    fun observeVolume(): a0h<Int>

    fun observeRole(): a0h<PlayPosition>

    fun observeLoading(): a0h<Boolean>

    fun observeResolution(): a0h<Pair<Int, Int>>

    fun observeChannelState(): a0h<ChannelState>

    fun observeJoinConfig(): a0h<FinalChorusScore>

    fun observeVideoState(): a0h<PreloadLyric>

    fun observeKtvRole(): a0h<a0c>
}
