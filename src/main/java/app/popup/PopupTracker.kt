package app.popup

import app.common.track.SensorsTracker

/** Exposure tracking of the app's own popups, by popup type. */
object PopupTracker {
    enum class PopupType(val value: String) {
        LOVE_VIDEO_ROSE_NO_ENOUGH_TIMEING("love_video_rose_no_enough_timeing"),
    }

    @JvmStatic
    fun trackExpose(popupType: String) {
        SensorsTracker.trackExpose(popupType, "center")
    }
}
