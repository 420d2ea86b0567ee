/*
 * Declares the callbacks an RTC or KTV engine wrapper reports through: channel and connection
 * events, audio and video state, stats, and song loading, progress, pitch and scoring. Every
 * method has an empty default body. An implementer overrides only the callbacks it needs, and the
 * rest do nothing. The interface holds no state and sets no call order of its own. Arguments
 * arrive as the engine's own types, such as stats objects and raw Int codes, or as the app's score
 * types.
 */
package app.ktv.event

import android.graphics.Rect
import app.ktv.rtc.ClientRoleType
import app.ktv.score.PlaybackResult
import app.ktv.score.ScoreUpdate
import io.agora.mccex.model.RawScoreData
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo
import io.agora.rtc2.IRtcEngineEventHandler.LastmileProbeResult
import io.agora.rtc2.IRtcEngineEventHandler.LocalAudioStats
import io.agora.rtc2.IRtcEngineEventHandler.LocalVideoStats
import io.agora.rtc2.IRtcEngineEventHandler.RemoteAudioStats
import io.agora.rtc2.IRtcEngineEventHandler.RemoteVideoStats
import io.agora.rtc2.IRtcEngineEventHandler.RtcStats
import io.agora.rtc2.UserInfo

/**
 * The RTC and KTV engine callbacks an engine wrapper reports; each defaults to doing nothing.
 */
interface KtvEventReporter {
    /**
     * Roles arrive here as raw Int codes. ClientRole.of maps them, and it reads any code other
     * than BROADCASTER's 1 as AUDIENCE.
     */
    fun onClientRoleChanged(oldRole: Int, newRole: Int) {}
    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}
    fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}
    fun onLocalAudioStateChanged(state: Int, error: Int) {}
    fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {}
    fun onNetworkQuality(uid: Int, quality: Int, delay: Short, lost: Short) {}
    /**
     * data may be null, so an override must check it before reading the bytes.
     */
    fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {}
    fun onUserOffline(uid: Int, reason: Int) {}
    fun onUserJoined(uid: Int, elapsed: Int) {}
    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}
    fun onVoiceQualityReport(uid: Int, txQuality: Int, rxQuality: Int) {}
    fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {}
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    fun onSongLoadProgress(songCode: Long, loadPercent: Int) {}
    fun onStreamPublished(url: String?, uid: Int, status: Int) {}
    fun onUserEnableVideo(uid: Int, enabled: Boolean) {}
    fun onSongPlayProgress(currentMs: Long, totalMs: Long) {}
    /**
     * Unlike onClientRoleChanged, the roles here are already ClientRoleType values, and they
     * belong to the user given by uid.
     */
    fun onUserRoleChanged(uid: Int, oldRole: ClientRoleType, newRole: ClientRoleType) {}
    fun onScoreData(uid: Int, data: RawScoreData) {}
    /**
     * Carries the prepared song's lyric and pitch file paths, together with its begin, end and
     * lyric offsets.
     */
    fun onSongPrepared(songCode: Long, lyricPath: String, pitchPath: String, songOffsetBegin: Int, songOffsetEnd: Int, lyricOffset: Int) {}
    fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {}
    fun onUserMuteVideo(uid: Int, muted: Boolean) {}
    fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {}
    fun onPayStateChanged(payState: Int) {}
    fun onRemoteVideoEnabled(uid: Int, enabled: Boolean) {}
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    /**
     * Receives the finished song's PlaybackResult with its total and per-line scores, while
     * onSongPitchValue carries the running ScoreUpdate during play.
     */
    fun onScoreResult(scoreResult: PlaybackResult) {}
    fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {}
    fun onRemoteAudioTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {}
    /**
     * Shares its name with the overload that takes a RemoteAudioStats object. This one takes
     * delay, loss and receive bitrate as separate Ints, the same shape as
     * onRemoteAudioTransportStats.
     */
    fun onRemoteAudioStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {}
    fun onLocalVideoStats(stats: LocalVideoStats?) {}
    fun onRemoteVideoStopped(uid: Int) {}
    fun onUserMuteAudio(uid: Int, muted: Boolean) {}
    fun onSongPitchValue(songCode: Long, value: ScoreUpdate) {}
    fun onVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {}
    fun onConnectionTimeout(elapsed: Int) {}
    fun onAudioEffectFinished(soundId: Int) {}
    fun onAudioMixingFinished() {}
    fun onAudioMixingStateChanged(state: Int, errorCode: Int) {}
    fun onAudioRouteChanged(routing: Int) {}
    /**
     * The speakers array may be null, as may the stats and probe objects of the callbacks below,
     * so overrides must handle a missing report.
     */
    fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {}
    fun onCameraExposureAreaChanged(rect: Rect?) {}
    fun onCameraFocusAreaChanged(rect: Rect?) {}
    fun onCameraReady() {}
    fun onChannelMediaRelayEvent(code: Int) {}
    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}
    fun onConnectionInterrupted() {}
    fun onConnectionLost() {}
    fun onConnectionStateChanged(state: Int, reason: Int) {}
    /**
     * err is a raw engine code. RtcErrorMessages.getErrorMessage turns it into text, and any
     * unmapped code gets a generic message.
     */
    fun onError(err: Int) {}
    fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {}
    fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {}
    fun onLastmileProbeResult(result: LastmileProbeResult?) {}
    fun onLastmileQuality(quality: Int) {}
    fun onLeaveChannel(stats: RtcStats?) {}
    fun onLocalAudioStats(stats: LocalAudioStats?) {}
    fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {}
    fun onLocalUserRegistered(uid: Int, userAccount: String?) {}
    fun onMediaEngineLoadSuccess() {}
    fun onMediaEngineStartCallSuccess() {}
    fun onRemoteAudioStats(stats: RemoteAudioStats?) {}
    fun onRemoteVideoStats(stats: RemoteVideoStats?) {}
    fun onRequestToken() {}
    fun onRtcStats(stats: RtcStats?) {}
    fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {}
    fun onTokenPrivilegeWillExpire(token: String?) {}
    fun onTranscodingUpdated() {}
    fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {}
    fun onVideoStopped() {}
}
