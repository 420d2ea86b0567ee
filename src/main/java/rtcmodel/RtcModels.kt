package rtcmodel

import io.agora.rtc2.IRtcEngineEventHandler

// The engine contract's value types (app.rtc2): where the RTC SDK has the same type, these name it.
typealias AudioVolumeInfo = IRtcEngineEventHandler.AudioVolumeInfo
typealias LocalAudioStats = IRtcEngineEventHandler.LocalAudioStats
typealias LocalVideoStats = IRtcEngineEventHandler.LocalVideoStats
typealias RemoteUserInfo = io.agora.rtc2.UserInfo
typealias ChannelMediaOptions2 = io.agora.rtc2.ChannelMediaOptions
typealias ClientRoleOptions2 = io.agora.rtc2.ClientRoleOptions
typealias ChannelMediaRelayConfig = io.agora.rtc2.video.ChannelMediaRelayConfiguration
typealias LiveTranscodingConfig = io.agora.rtc2.live.LiveTranscoding
typealias VideoEncoderConfig = io.agora.rtc2.video.VideoEncoderConfiguration
typealias WatermarkOptions2 = io.agora.rtc2.video.WatermarkOptions
typealias VideoFrame = io.agora.rtc2.video.AgoraVideoFrame
typealias PublisherConfig = midmodel.PublisherConfig

/** Audio totals of a call. */
class AudioStatsSummary

/** Transport figures of one remote audio stream. */
class AudioTransportStats

/** Outcome of a log upload. */
class UploadResult

/** Sending figures of one video source. */
class VideoSourceStats

/** What an observer did with a captured frame: whether the engine should send it on. */
class VideoFrameResult

/** A user's account in a channel. */
class LocalAccountInfo
