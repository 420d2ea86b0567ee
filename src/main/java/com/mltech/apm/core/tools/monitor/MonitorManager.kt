package com.mltech.apm.core.tools.monitor

import app.logging.LogFacade

/**
 * Collects the exceptions the app reports: each is written to the log and recorded as an
 * "/apm/exception" analytics event with the current user id.
 */
object MonitorManager {
    private const val TAG = "MonitorManager"

    /** The user the exceptions are reported for. */
    @Volatile
    var userId: String? = null

    @JvmStatic
    fun trackException(throwable: Throwable) {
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
