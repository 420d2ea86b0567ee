/*
 * Defines the callbacks the app receives for RTC engine, song playback, scoring and mask events.
 * Every callback except getTag has an empty default body, so an implementer overrides only the
 * events it cares about but must still supply getTag. Parameters such as data, stats and speakers
 * are typed to allow null, and the interface does not filter them.
 */
package app.ktv.event

import app.ktv.rtc.ClientRoleType
import app.ktv.score.PlaybackResult
import app.ktv.score.ScoreUpdate
import app.mask.MaskItem
import app.mask.MaskState
import io.agora.mccex.model.RawScoreData
import io.agora.rtc2.IRtcEngineEventHandler

/**
 * No state is kept here; the order of calls such as onJoinChannelSuccess and onLeaveChannel comes
 * from whoever dispatches them.
 */
interface RtcEventListener {
    /**
     * Roles arrive as raw Ints here, while onUserRoleChanged uses ClientRoleType, so the two
     * cannot be compared directly without converting one.
     */
    fun onClientRoleChanged(oldRole: Int, newRole: Int) {}

    fun onJoinChannelSuccess(
        channel: String,
        uid: Int,
        elapsed: Int
    ) {}

    /**
     * Channel is nullable here, unlike in onJoinChannelSuccess, where it is non-null.
     */
    fun onRejoinChannelSuccess(
        channel: String?,
        uid: Int,
        elapsed: Int
    ) {}

    fun onLocalAudioStateChanged(state: Int, error: Int) {}

    fun onFirstRemoteVideoFrame(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {}

    fun onNetworkQuality(uid: Int, quality: Int, delay: Short, lost: Short) {}

    fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {}

    fun onUserOffline(uid: Int, reason: Int) {}

    fun onUserJoined(uid: Int, elapsed: Int) {}

    fun onFirstRemoteVideoDecoded(
        uid: Int,
        width: Int,
        height: Int,
        elapsed: Int
    ) {}

    fun onVoiceQualityReport(uid: Int, txQuality: Int, rxQuality: Int) {}

    fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {}

    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    fun onSongLoadProgress(songCode: Long, loadPercent: Int) {}

    fun onSongPlayProgress(currentMs: Long, totalMs: Long) {}

    fun onUserRoleChanged(uid: Int, oldRole: ClientRoleType, newRole: ClientRoleType) {}

    fun onScoreData(uid: Int, data: RawScoreData) {}

    /**
     * Passes the song's lyric and pitch file paths, together with begin, end and lyric offsets as
     * plain Ints whose units are not stated here.
     */
    fun onSongPrepared(
        songCode: Long, lyricPath: String, pitchPath: String,
        songOffsetBegin: Int, songOffsetEnd: Int, lyricOffset: Int
    ) {}

    fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {}

    fun onPayStateChanged(payState: Int) {}
    fun onScoreResult(scoreResult: PlaybackResult) {}
    fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {}
    fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {}
    fun onSongPitchValue(songCode: Long, value: ScoreUpdate) {}
    /**
     * The one abstract member: every implementation must return a tag string.
     */
    fun getTag(): String
    fun onAudioMixingStateChanged(state: Int, errorCode: Int) {}
    fun onAudioRouteChanged(routing: Int) {}
    fun onAudioVolumeIndication(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {}

    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}
    fun onConnectionStateChanged(state: Int, reason: Int) {}
    fun onError(err: Int) {}
    fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {}
    fun onLastmileQuality(quality: Int) {}
    fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {}
    fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {}
    fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {}
    fun onRequestToken() {}
    fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {}
    fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {}

    //蒙版
    fun onMaskStateChange(state: MaskState, masks: List<MaskItem>) {}
}
