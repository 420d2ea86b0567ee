/*
 * Declares the callbacks delivered for channel membership, local and remote audio and video state,
 * statistics, network and connection changes, mixing and effect playback, streaming and relay,
 * camera and token events. Every member has an empty default body, so an implementer overrides
 * only the events it needs, and any event it does not override is ignored. Status, reason, quality
 * and error values arrive as raw Ints.
 */
package app.rtc2

import android.graphics.Rect
import rtcmodel.AudioStatsSummary
import rtcmodel.AudioTransportStats
import rtcmodel.AudioVolumeInfo
import rtcmodel.LocalAudioStats
import rtcmodel.LocalVideoStats
import rtcmodel.RemoteUserInfo
import rtcmodel.UploadResult
import rtcmodel.VideoSourceStats
import rtctype.VideoSourceType

/**
 * 音视频引擎回调接口
 */
interface RtcEngineEventHandler {
    /**
     * Roles arrive as raw Ints here, while RtcEngineApi.setClientRole takes the ClientRole type.
     */
    fun onClientRoleChanged(oldRole: Int, newRole: Int) {}

    fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}

    /** 重新加入房间成功 */
    fun onRejoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {}

    /** 本地音频状态改变 */
    fun onLocalAudioStateChanged(state: Int, error: Int) {}

    fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {}

    /**
     * delay and lost are Shorts here, whereas onRemoteAudioStats and onRemoteVideoTransportStats
     * report them as Ints.
     */
    fun onRemoteVideoQuality(uid: Int, quality: Int, delay: Short, lost: Short) {}

    /** 用户之间发送消息 */
    fun onStreamMessageReceived(uid: Int, streamId: Int, data: ByteArray?) {}

    /** 其他用户掉线的回调 */
    fun onUserOffline(uid: Int, reason: Int) {}

    /** 用户加入频道 */
    fun onUserJoined(uid: Int, elapsed: Int) {}

    /** 提示首次渲染本地视图的回调 */
    fun onFirstLocalVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {}

    /** 上下行网络质量 */
    fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {}

    /** 数据发送错误的回调 */
    fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {}

    /**
     * 远端视频发生变化
     * @param uid: 远端用户Uid
     * @param state: 远端视频状态
     * @param reason: 原因
     * @param elapsed: 延迟
     */
    fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    fun onLocalAudioStats(stats: LocalVideoStats?) {}

    /** 推流成功的回调 */
    fun onStreamPublished(url: String?, uid: Int, status: Int) {}

    /**
     * A single enabled flag per uid carries both the on and off cases, so one override must branch
     * on it.
     */
    fun onRemoteVideoTransportEnabled(uid: Int, enabled: Boolean) {}

    fun onLocalVideoStats(stats: AudioStatsSummary?) {}

    /** 发送了视频源统计信息的通知 */
    fun onVideoSourceStats(sourceType: VideoSourceType?, stats: VideoSourceStats?) {}

    /** 远端音频传输过程统计信息 */
    fun onRemoteAudioStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {}

    /** 日志上传结果 */
    fun onUploadLogResult(result: UploadResult?) {}

    /**
     * speakers may be null, so an override must check it before iterating; totalVolume comes as a
     * separate Int.
     */
    fun onAudioVolumeIndication(speakers: Array<AudioVolumeInfo>?, totalVolume: Int) {}

    /** 首帧视频渲染 */
    fun onFirstVideoSourceFrame(videoSourceType: VideoSourceType, width: Int, height: Int, elapsed: Int) {}

    fun onRemoteAudioMuted(uid: Int, muted: Boolean) {}

    /**
     * The one Boolean is all that tells the two cases apart, so an override branches on it.
     */
    fun onRemoteSubscribeFallbackToAudioOnly(uid: Int, isFallbackOrRecover: Boolean) {}

    /**
     * source may be null.
     */
    fun onVideoSourceFrameRendered(source: VideoSourceType?, elapsed: Int) {}

    fun onRemoteVideoEnabled(uid: Int, enabled: Boolean) {}

    /** 远端音频状态变化 */
    fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}

    fun onAudioTransportStats(stats: AudioTransportStats?) {}

    fun onAudioStatsSummary(stats: AudioStatsSummary?) {}

    /** 远端视频传输统计信息 */
    fun onRemoteVideoTransportStats(uid: Int, delay: Int, lost: Int, rxKBitRate: Int) {}

    fun onRemoteVideoStatsEx(stats: LocalAudioStats?) {}

    /**
     * Carries only the uid and no muted flag, unlike onUserMuteAudio below.
     */
    fun onUserMuteVideo(uid: Int) {}

    fun onUserMuteAudio(uid: Int, muted: Boolean) {}

    /** 远端用户分辨率发生变化 */
    fun onRemoteVideoSizeChanged(sourceType: VideoSourceType, uid: Int, width: Int, height: Int, rotation: Int) {}

    /** 视频源状态改变的通知 */
    fun onVideoSourceStateChanged(videoSourceType: VideoSourceType, state: Int, error: Int) {}

    /**
     * userInfo may be null even though a uid is given.
     */
    fun onUserInfoUpdated(uid: Int, userInfo: RemoteUserInfo?) {}

    /** 音频特效播放完毕回调 */
    fun onAudioEffectFinished(soundId: Int) {}

    /** 混音播放结束的回调 */
    fun onAudioMixingFinished() {}

    /** 混音播放状态的回调 */
    fun onAudioMixingStateChanged(state: Int, errorCode: Int) {}

    /** 音频路由切换回调 */
    fun onAudioRouteChanged(routing: Int) {}

    /** 相机曝光区域改变回调 */
    fun onCameraExposureAreaChanged(rect: Rect?) {}

    /** 相机对焦区域改变回调 */
    fun onCameraFocusAreaChanged(rect: Rect?) {}

    /** 相机就绪的回调 */
    fun onCameraReady() {}

    /**
     * Relay events arrive as raw Int codes; the state callback below pairs a state with a code.
     */
    fun onChannelMediaRelayEvent(code: Int) {}

    fun onChannelMediaRelayStateChanged(state: Int, code: Int) {}

    /**
     * Passes the role still in effect as a raw Int, alongside the failure reason.
     */
    fun onClientRoleChangeFailed(reason: Int, currentUserRole: Int) {}

    /** 从服务器断开的回调 */
    fun onConnectionInterrupted() {}

    /** 掉线回调 */
    fun onConnectionLost() {}

    /** 网络连接状态改变回调 */
    fun onConnectionStateChanged(state: Int, reason: Int) {}

    /**
     * 回调中包含错误码
     * @param err: 错误码
     */
    fun onError(err: Int) {}

    /** 向其他用户发送音频数据的回调 */
    fun onFirstLocalAudioFramePublished(elapsed: Int) {}

    /** 第一次接收音频数据的回调 */
    fun onFirstRemoteAudioDecoded(uid: Int, elapsed: Int) {}

    /**
     * Has the same parameters as onFirstRemoteAudioDecoded, and an implementer that needs both
     * must override each one.
     */
    fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {}

    /** 最后一英里网络质量的回调 */
    fun onLastmileQuality(quality: Int) {}

    /**
     * As with the remote fallback callback, the one Boolean is all that separates falling back
     * from recovering.
     */
    fun onLocalPublishFallbackToAudioOnly(isFallbackOrRecover: Boolean) {}

    /**
     * userAccount may be null.
     */
    fun onLocalUserRegistered(uid: Int, userAccount: String?) {}

    /**
     * Takes no arguments; the call itself is the whole signal, as with
     * onMediaEngineStartCallSuccess.
     */
    fun onMediaEngineLoadSuccess() {}

    fun onMediaEngineStartCallSuccess() {}

    /**
     * 权限错误的回调
     * @param permission：权限
     */
    fun onPermissionError(permission: Int) {}

    /** 向开发者请求密钥 */
    fun onRequestToken() {}

    /**
     * RTMP推流状态变化的回调
     * @param url：url
     * @param state：转播状态
     * @param errCode：错误码
     */
    fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {}

    /**
     * 密钥过期回调
     * @param token：密钥
     */
    fun onTokenPrivilegeWillExpire(token: String?) {}

    /**
     * Takes no arguments, so the updated settings are not passed to the override.
     */
    fun onTranscodingUpdated() {}

    /**
     * 摄像头采集暂停
     * */
    fun onVideoStopped() {}
}
