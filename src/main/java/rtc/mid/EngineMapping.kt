package rtc.mid

import app.ktv.event.KtvEventReporter
import app.ktv.event.RtcEventHandlerAdapter
import app.ktv.rtc.ClientRole
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.ClientRoleOptions
import io.agora.rtc2.live.LiveTranscoding
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.ChannelMediaRelayConfiguration
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.WatermarkOptions
import midmodel.CameraConfig
import midmodel.CanvasConfig
import midmodel.ChannelOptions
import midmodel.MediaRelayConfig
import midmodel.PublisherConfig
import midmodel.RelayChannel
import midmodel.TranscodingConfig
import midmodel.WatermarkConfig

/** Carries the mid engine's events to the listener MidRtcEngine was made with. */
class EventRelay(listener: KtvEventReporter) : RtcEventHandlerAdapter(listener)

internal fun ClientRole.toEngineRole(): Int = value

internal fun ClientRoleOptions.toEngineRoleOptions(): Int = audienceLatencyLevel

internal fun WatermarkOptions.toEngineWatermark() = positionInPortraitMode.let {
    WatermarkConfig(it.x, it.y, it.width, it.height, visibleInPreview)
}

internal fun ChannelMediaOptions.toEngineChannelOptions() =
    ChannelOptions(clientRoleType, autoSubscribeAudio, autoSubscribeVideo, publishMicrophoneTrack, publishCameraTrack)

internal fun CameraCapturerConfiguration.toEngineCameraConfig() = CameraConfig(
    cameraDirection == CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_FRONT,
    captureFormat.width, captureFormat.height, captureFormat.fps
)

internal fun LiveTranscoding.toEngineTranscoding() = TranscodingConfig(width, height, videoBitrate, videoFramerate)

internal fun VideoEncoderConfiguration.toPublisherConfig() =
    PublisherConfig(dimensions.width, dimensions.height, frameRate, bitrate, orientationMode)

internal fun VideoCanvas.toEngineCanvas() = CanvasConfig(view, renderMode, uid)

internal fun ChannelMediaRelayConfiguration.toEngineMediaRelay() = MediaRelayConfig(
    srcChannelMediaInfo?.let { RelayChannel(it.channelName, it.token, it.uid) },
    destChannelMediaInfos.values.map { RelayChannel(it.channelName, it.token, it.uid) }
)
