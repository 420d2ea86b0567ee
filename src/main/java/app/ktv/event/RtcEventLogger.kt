/*
 * Implements KtvEventReporter as a base that logs a handful of RTC events through KtvLogger.i and
 * ignores the rest. Role changes, joins and rejoins, users joining or going offline, the first
 * decoded remote video, the first local video frame, audio mixing state, connection loss, errors
 * and leaving the channel are logged with the tag; every other callback has an empty body. The
 * class is open, so a subclass can override single events and keep the inherited logging for the
 * others. That logging is written under the subclass's own name, because tag is read from the
 * runtime class.
 */
package app.ktv.event

import android.graphics.Rect
import app.ktv.log.KtvLogger
import app.ktv.rtc.ClientRoleType
import app.ktv.rtc.RtcErrorMessages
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
 * Several overrides, such as onStreamPublished and onUserEnableVideo, are not in RtcEventListener,
 * so KtvEventReporter or one of its supertypes must declare them for this class to compile.
 */
open class RtcEventLogger : KtvEventReporter {
    /**
     * javaClass returns the runtime class, so a subclass logs under its own simple name. The
     * property is a var, so callers can also replace it after construction.
     */
    var tag = this.javaClass.simpleName
    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        KtvLogger.i(tag, "onClientRoleChanged :: oldRole = $oldRole, newRole = $newRole", true)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        KtvLogger.i(tag, "onJoinChannelSuccess :: uid = $uid,channel = $channel,elapsed = $elapsed", true)
    }

    override fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        KtvLogger.i(tag, "onRejoinChannelSuccess :: channel = $channel, uid = $uid, elapsed = $elapsed", true)
    }

    /**
     * The event is accepted and dropped. A subclass must override this to act on it, and the same
     * holds for every other empty body in the class.
     */
    override fun onLocalAudioStateChanged(state: Int, error: Int) {

    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onNetworkQuality(uid: Int, quality: Int, delay: Short, lost: Short) {

    }

    override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {

    }

    /**
     * Logs uid and reason as raw numbers; the reason is not translated to text.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        KtvLogger.i(tag, "onUserOffline :: uid = $uid, reason = $reason", true)
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        KtvLogger.i(tag, "onUserJoined :: uid = $uid, elapsed = $elapsed", true)
    }

    /**
     * Logs the uid, frame size and elapsed value. The message text pairs a Chinese description
     * with the callback name.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        KtvLogger.i(tag, "收到第一帧远程视频流并解码成功-onFirstRemoteVideoDecoded :: uid = $uid,width = $width,height = $height,elapsed = $elapsed", true)
    }

    override fun onVoiceQualityReport(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    override fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {

    }

    override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }

    override fun onSongLoadProgress(songCode: Long, loadPercent: Int) {

    }

    override fun onStreamPublished(url: String?, uid: Int, status: Int) {

    }

    override fun onUserEnableVideo(uid: Int, enabled: Boolean) {

    }

    override fun onSongPlayProgress(currentMs: Long, totalMs: Long) {

    }

    override fun onUserRoleChanged(uid: Int, oldRole: ClientRoleType, newRole: ClientRoleType) {

    }

    override fun onScoreData(uid: Int, data: RawScoreData) {

    }

    override fun onSongPrepared(
        songCode: Long, lyricPath: String, pitchPath: String,
        songOffsetBegin: Int, songOffsetEnd: Int, lyricOffset: Int
    ) {

    }

    override fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {
        KtvLogger.i(tag, "本地视频第一帧已显示-onFirstLocalVideoFrame ::width = $width,height = $height,elapsed = $elapsed", true)
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {

    }

    override fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {

    }

    override fun onPayStateChanged(payState: Int) {

    }

    override fun onRemoteVideoEnabled(uid: Int, enabled: Boolean) {

    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {

    }

    override fun onScoreResult(scoreResult: PlaybackResult) {

    }

    override fun onLocalVideoStateChanged(localVideoState: Int, error: Int) {

    }

    override fun onRemoteAudioTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {

    }

    /**
     * This four-Int onRemoteAudioStats overload sits beside the RemoteAudioStats overload further
     * down. Both are empty, so overriding one does not cover the other.
     */
    override fun onRemoteAudioStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {

    }

    override fun onLocalVideoStats(stats: LocalVideoStats?) {

    }

    override fun onRemoteVideoStopped(uid: Int) {

    }

    override fun onUserMuteAudio(uid: Int, muted: Boolean) {

    }

    override fun onSongPitchValue(songCode: Long, value: ScoreUpdate) {

    }

    override fun onVideoSizeChanged(uid: Int, width: Int, height: Int, rotation: Int) {

    }

    override fun onConnectionTimeout(elapsed: Int) {

    }

    override fun onAudioEffectFinished(soundId: Int) {

    }

    override fun onAudioMixingFinished() {

    }

    /**
     * Unlike the other logging overrides, this calls KtvLogger.i with only the tag and message,
     * leaving out the trailing true argument.
     */
    override fun onAudioMixingStateChanged(state: Int, errorCode: Int) {
        KtvLogger.i(tag, "onAudioMixingStateChanged :: state = $state, errorCode = $errorCode")
    }

    override fun onAudioRouteChanged(routing: Int) {

    }

    override fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {

    }

    override fun onCameraExposureAreaChanged(rect: Rect?) {

    }

    override fun onCameraFocusAreaChanged(rect: Rect?) {

    }

    override fun onCameraReady() {

    }

    override fun onChannelMediaRelayEvent(code: Int) {

    }

    override fun onChannelMediaRelayStateChanged(state: Int, code: Int) {

    }

    override fun onConnectionInterrupted() {

    }

    /**
     * Logs a fixed line with no values, since the callback carries none.
     */
    override fun onConnectionLost() {
        KtvLogger.i(tag, "onConnectionLost ::   ", true)
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    /**
     * Adds a readable message looked up from RtcErrorMessages, so the error is logged both as a
     * number and as text.
     */
    override fun onError(err: Int) {
        KtvLogger.i(tag, "onError :: $err,err msg = ${RtcErrorMessages.getErrorMessage(err)}", true)
    }

    override fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {

    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {

    }

    override fun onLastmileProbeResult(result: LastmileProbeResult?) {

    }

    override fun onLastmileQuality(quality: Int) {

    }

    /**
     * The string template prints stats through its toString. A null stats logs as
     * onLeaveChannel::null rather than failing.
     */
    override fun onLeaveChannel(stats: RtcStats?) {
        KtvLogger.i(tag, "onLeaveChannel::$stats", true)
    }

    override fun onLocalAudioStats(stats: LocalAudioStats?) {

    }

    override fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {

    }

    override fun onLocalUserRegistered(uid: Int, userAccount: String?) {

    }

    override fun onMediaEngineLoadSuccess() {

    }

    override fun onMediaEngineStartCallSuccess() {

    }

    override fun onRemoteAudioStats(stats: RemoteAudioStats?) {

    }

    override fun onRemoteVideoStats(stats: RemoteVideoStats?) {

    }

    override fun onRequestToken() {

    }

    override fun onRtcStats(stats: RtcStats?) {

    }

    override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {

    }

    override fun onTokenPrivilegeWillExpire(token: String?) {

    }

    override fun onTranscodingUpdated() {

    }

    override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo?) {

    }

    /**
     * The last of the empty overrides; a subclass that needs to handle a stopped video must
     * replace it.
     */
    override fun onVideoStopped() {

    }
}
