// Stand-in for the vendor mid RTC layer's value types: one shape whichever SDK (Agora or TRTC)
// runs underneath.
package midmodel

import android.view.View

class PublisherConfig(val width: Int, val height: Int, val frameRate: Int, val bitrate: Int, val orientationMode: Int) {
    companion object {
        @JvmStatic
        fun createDefault() = PublisherConfig(640, 360, 15, 0, 0)
    }
}

class CanvasConfig(val view: View?, val renderMode: Int, val uid: Int)

class WatermarkConfig(val x: Int, val y: Int, val width: Int, val height: Int, val visibleInPreview: Boolean)

class CameraConfig(val front: Boolean, val width: Int, val height: Int, val fps: Int)

class TranscodingConfig(val width: Int, val height: Int, val videoBitrate: Int, val videoFramerate: Int)

class MediaRelayConfig(val source: RelayChannel?, val destinations: List<RelayChannel>)

class RelayChannel(val channelName: String?, val token: String?, val uid: Int)

class ChannelOptions(
    val clientRole: Int?,
    val autoSubscribeAudio: Boolean?,
    val autoSubscribeVideo: Boolean?,
    val publishMicrophone: Boolean?,
    val publishCamera: Boolean?
)
