/*
 * start registers a Session for the activity as its window's frame-metrics listener on the main
 * thread. The session counts frames and janks until stop removes it, turns the counts and the
 * elapsed time into fps, and sends the event. Sessions sit in a WeakHashMap keyed by activity, so
 * a second start while one is tracked is ignored.
 */
package frame

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.FrameMetrics
import android.view.Window
import java.util.WeakHashMap

/**
 * Measures an activity's frame rate between [start] (on resume) and [stop] (on pause) from the
 * frames its window draws, and records it as an "/apm/frame" analytics event.
 */
object FrameTrackManager {

    /** A frame taking longer than this counts as dropped. */
    private const val JANK_NANOS = 2 * 16_666_667L

    private class Session(val page: String) : Window.OnFrameMetricsAvailableListener {
        val startMs = SystemClock.elapsedRealtime()
        var frames = 0
        var janks = 0

        override fun onFrameMetricsAvailable(window: Window, metrics: FrameMetrics, dropCount: Int) {
            frames++
            janks += dropCount
            // dropCount adds the reports the system dropped since the last call. A frame whose
            // total time is over two 60 Hz frame times, about 33 ms, counts as one more jank.
            if (metrics.getMetric(FrameMetrics.TOTAL_DURATION) > JANK_NANOS) janks++
        }
    }

    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val sessions = WeakHashMap<Activity, Session>()

    @JvmStatic
    fun start(activity: Activity) {
        if (sessions.containsKey(activity)) return
        val session = Session(activity.javaClass.name)
        sessions[activity] = session
        activity.window.addOnFrameMetricsAvailableListener(session, handler)
    }

    @JvmStatic
    fun stop(activity: Activity) {
        val session = sessions.remove(activity) ?: return
        // Errors on removal are swallowed so that the counts are still reported.
        runCatching { activity.window.removeOnFrameMetricsAvailableListener(session) }
        val durationMs = SystemClock.elapsedRealtime() - session.startMs
        // No frames or no elapsed time sends no event, which also keeps the division below from
        // using zero.
        if (session.frames == 0 || durationMs <= 0) return
        // fps keeps one decimal: 300 frames over 5,012 ms gives round(598.56) = 599, then 599 / 10
        // = 59.9.
        stat.AnalyticsService.track(
            "/apm/frame",
            mapOf(
                "page" to session.page,
                "fps" to Math.round(session.frames * 10_000.0 / durationMs) / 10.0,
                "frames" to session.frames,
                "janks" to session.janks,
                "duration_ms" to durationMs,
            )
        )
    }
}
