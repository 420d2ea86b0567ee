package frame

import android.app.Activity
import android.view.Choreographer
import java.util.WeakHashMap

/**
 * Measures an activity's frame rate between [start] (on resume) and [stop] (on pause), and
 * records it as an "/apm/frame" analytics event. Runs on the main thread.
 */
object FrameTrackManager {

    /** A frame taking longer than this counts as dropped. */
    private const val JANK_NANOS = 2 * 16_666_667L

    private class Session(val page: String) : Choreographer.FrameCallback {
        var first = 0L
        var last = 0L
        var frames = 0
        var janks = 0

        override fun doFrame(frameTimeNanos: Long) {
            if (first == 0L) first = frameTimeNanos
            else if (frameTimeNanos - last > JANK_NANOS) janks++
            last = frameTimeNanos
            frames++
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    private val sessions = WeakHashMap<Activity, Session>()

    @JvmStatic
    fun start(activity: Activity) {
        if (sessions.containsKey(activity)) return
        val session = Session(activity.javaClass.name)
        sessions[activity] = session
        Choreographer.getInstance().postFrameCallback(session)
    }

    @JvmStatic
    fun stop(activity: Activity) {
        val session = sessions.remove(activity) ?: return
        Choreographer.getInstance().removeFrameCallback(session)
        val durationNanos = session.last - session.first
        if (session.frames < 2 || durationNanos <= 0) return
        val fps = (session.frames - 1) * 1_000_000_000.0 / durationNanos
        stat.AnalyticsService.track(
            "/apm/frame",
            mapOf(
                "page" to session.page,
                "fps" to Math.round(fps * 10) / 10.0,
                "frames" to session.frames,
                "janks" to session.janks,
                "duration_ms" to durationNanos / 1_000_000,
            )
        )
    }
}
