package app.ktv.event

/** An external video frame pushed into the RTC engine. */
class RtcVideoFrame(
    val buffer: ByteArray,
    val width: Int,
    val height: Int,
    val rotation: Int,
    val timeStampMs: Long
)
