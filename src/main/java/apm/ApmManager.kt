package apm

import android.app.Application
import app.logging.LogFacade
import com.mltech.apm.core.tools.monitor.MonitorManager

/**
 * Starts APM: with crashEnable, uncaught Java exceptions are handed to [MonitorManager] before the
 * previous handler sees them. Native crashes need the native crash SDK, which this build lacks;
 * nativeCrashEnable is kept in the config only.
 */
object ApmManager {
    private const val TAG = "ApmManager"

    @JvmStatic
    val config = ApmConfig()

    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init(application: Application, init: ApmConfig.() -> Unit) {
        config.init()
        MonitorManager.userId = config.userId
        if (config.crashEnable && !initialized) {
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
                MonitorManager.trackException(throwable)
                previous?.uncaughtException(thread, throwable)
            }
        }
        initialized = true
        LogFacade.info(TAG, "init :: app = ${application.packageName}, version = ${config.version}, crash = ${config.crashEnable}, debug = ${config.debug}")
    }
}
