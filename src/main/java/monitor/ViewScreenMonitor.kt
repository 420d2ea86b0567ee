package monitor

/**
 * Switches of the page monitors the activity tracker runs: screen-capture monitoring and
 * frame-rate tracking. Both are off unless switched on.
 */
object ViewScreenMonitor {
    @JvmStatic
    var screenMonitorEnabled: Boolean = false

    @JvmStatic
    var frameTrackEnabled: Boolean = false

    @JvmStatic
    fun isFrameTrackEnabled(): Boolean = frameTrackEnabled
}
