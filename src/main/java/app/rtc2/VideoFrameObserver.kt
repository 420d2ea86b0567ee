package app.rtc2

import rtcmodel.VideoFrame
import rtcmodel.VideoFrameResult

/**
 * 视频帧回调接口定义
 */
interface VideoFrameObserver {
    /**
     * 该回调表示 SDK 获取到视频帧的回调。
     *
     * @param sourceType   视频源的类型。
     * @param videoFrame   视频帧。
     */
    fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): VideoFrameResult?

    /**
     * 该回调表示 SDK 即将释放 VideoFrameObserver。
     */
    @Throws(InterruptedException::class)
    fun onRelease()

    /** 该回调函数表示图像是否镜像。 */
    val mirrorApplied: Boolean

    /** 该回调函数表示图像的是否旋转。 */
    val rotationApplied: Boolean
}
