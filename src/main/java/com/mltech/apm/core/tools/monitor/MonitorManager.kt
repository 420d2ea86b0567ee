package com.mltech.apm.core.tools.monitor

import android.content.Context
import app.logging.LogFacade
import com.mltech.apm.core.config.ApmConfig
import java.util.ServiceLoader

/**
 * Collects the exceptions the app reports: each is written to the log and recorded as an
 * "/apm/exception" analytics event with the current user id.
 */
object MonitorManager {
    private const val TAG = "MonitorManager"

    /** The user the exceptions are reported for. */
    @Volatile
    var userId: String? = null

    /** The monitors the app ships (IMonitor providers listed under META-INF/services). */
    val monitors: List<IMonitor> by lazy { ServiceLoader.load(IMonitor::class.java).toList() }

    /** The collection settings the monitors were started with. */
    @Volatile
    var config = ApmConfig()
        private set

    /** Starts every monitor with the collection settings; one that fails does not stop the rest. */
    @JvmStatic
    fun initialize(context: Context, config: ApmConfig) {
        this.config = config
        monitors.forEach { monitor ->
            runCatching { monitor.initialize(context, config); monitor.setUserId(userId) }
                .onFailure { LogFacade.logException(TAG, it, "initialize :: ${monitor.javaClass.name}") }
        }
    }

    @JvmStatic
    fun trackException(throwable: Throwable) {
        monitors.forEach { it.trackException(throwable) }
        LogFacade.logException(TAG, throwable, "trackException ::")
        stat.AnalyticsService.track(
            "/apm/exception",
            mapOf(
                "type" to throwable.javaClass.name,
                "message" to throwable.message,
                "user_id" to userId,
            )
        )
    }
}
