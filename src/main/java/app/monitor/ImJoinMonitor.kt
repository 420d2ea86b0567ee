/*
 * Times IM room joins per scene. onJoinStart stamps the clock. The next onJoinSuccess or
 * onJoinFailed for that scene takes the stamp away and reports the elapsed milliseconds together
 * with the outcome. Only one stamp is held per scene, so a second start before an end replaces the
 * first.
 */
package app.monitor

import analytics.AnalyticsService
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap

/** Measures how long joining an IM chat room takes, and reports each outcome. */
class ImJoinMonitor private constructor() {
    enum class Scene { VIDEO_ROOM, LIVE_ROOM, AUDIO_ROOM }

    enum class ImType { NIM }

    private val startTimes = ConcurrentHashMap<Scene, Long>()

    fun onJoinStart(scene: Scene, type: ImType) {
        startTimes[scene] = SystemClock.elapsedRealtime()
    }

    fun onJoinSuccess(scene: Scene, type: ImType) {
        report(scene, type, true, "")
    }

    fun onJoinFailed(scene: Scene, type: ImType, reason: String) {
        report(scene, type, false, reason)
    }

    private fun report(scene: Scene, type: ImType, success: Boolean, reason: String) {
        val start = startTimes.remove(scene)
        // If no start was stamped, for example on a second report for the same scene, cost is -1.
        val cost = if (start != null) SystemClock.elapsedRealtime() - start else -1L
        AnalyticsService.track(
            "/core/im/join_room",
            mapOf("scene" to scene.name, "im_type" to type.name, "success" to success, "reason" to reason, "cost" to cost)
        )
    }

    companion object {
        private val instance = ImJoinMonitor()

        @JvmStatic
        fun getInstance(): ImJoinMonitor = instance
    }
}
