package app.loadcontrol

/** How much media a player buffers before and during playback, in milliseconds. */
data class LoadControl(
    val minBufferMs: Int = 15_000,
    val maxBufferMs: Int = 50_000,
    val bufferForPlaybackMs: Int = 2_500,
    val bufferForPlaybackAfterRebufferMs: Int = 5_000
)
