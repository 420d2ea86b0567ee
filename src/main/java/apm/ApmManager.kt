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
        MonitorManager.initialize(application, com.mltech.apm.core.config.ApmConfig().apply {
            collect.volcengineConfig.enable = config.crashEnable
            collect.volcengineConfig.enableCrashReport = config.crashEnable
            collect.volcengineConfig.debug = config.debug
            collect.volcengineConfig.appVersion = config.version
            collect.volcengineConfig.userId = config.userId
        })
        initialized = true
        LogFacade.info(TAG, "init :: app = ${application.packageName}, version = ${config.version}, crash = ${config.crashEnable}, debug = ${config.debug}")
    }
}
