/*
 * Drives application start-up and tracks the activity lifecycle for the process.
 * onAttachBaseContext stores the Application, resets activity and foreground state, and sets up
 * analytics, storage and core modules. onCreate then sets up logging, restarts Koin with every
 * module list, runs AppInitializer and registers ActivityTracker. onCreate needs
 * onAttachBaseContext to have run first, because appContext throws on a null reference.
 * ActivityTracker updates the shared activityStack, activityClassNames and startedActivityCount,
 * and calls setInForeground. That method acts only on a real change: it notifies AppInitializer,
 * toggles network tracking and posts a foreground or background event.
 */
package app.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.apm.TraceManager
import app.common.track.SensorsTracker
import com.mltech.core.common.utils.AppContextHolder
import app.logging.LogFacade
import app.logging.LogManager
import app.logging2.LogConfig
import app.network.NetworkManager
import netmonitor.NetworkConfig
import logging.LogLevel
import logging.LogTarget
import flags.BuildFlags
import stat.AnalyticsService
import analytics.Analytics
import utils.LoginUtils
import family.FamilyInfoHelper
import apm.ApmConfig
import apm.ApmManager
import auth.AuthModule
import delegate.ApplicationDelegate
import delegate.DelegateRegistry
import frame.FrameTrackManager
import monitor.ViewScreenMonitor
import screen.LiveScreenMonitor
import storage.StorageManager
import storageconfig.StorageConfig
import storageconfig.StorageIds
import storageconfig.StorageType
import base.BaseModules
import core.CoreModules
import shared.SharedModules
import feature.FeatureModules
import service.ServiceModules
import data.dataModule
import domain.domainModule
import viewmodel.viewModelModule
import media.mediaModule
import platform.platformModule
import widget.widgetModule
import extension.ExtensionModules
import content.ContentModules
import room.RoomModules
import com.yidui.utils.ConfigUtils
import com.yidui.utils.DeviceUtils
import com.yidui.utils.ScreenUtils
import com.yidui.feature.live.familyroom.FamilyRoomModules
import com.yidui.feature.splash.page.SplashAdObserver
import com.yidui.ui.home.HomeModules
import com.mltech.apm.core.tools.monitor.MonitorManager
import com.mltech.core.common.event.AppBackgroundEvent
import com.mltech.core.common.event.AppForegroundEvent
import com.mltech.core.game.GameModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object AppDelegate : ApplicationDelegate {

    /**
     * Runs once, when the object is first touched, and traces CONSTRUCT with true and then false
     * straight after.
     */
    init {
        TraceManager.trace(TraceManager.TraceMethod.CONSTRUCT, true)
        TraceManager.trace(TraceManager.TraceMethod.CONSTRUCT, false)
    }

    /**
     * Written by setInForeground, and set straight to false in onAttachBaseContext without firing
     * any callbacks.
     */
    private var inForeground = false
    /**
     * Holds the most recently resumed activity weakly, so it never keeps a finished activity
     * alive. The JvmName keeps the generated getter from clashing with getCurrentActivityRef.
     */
    @JvmStatic
    @get:JvmName("currentActivityRefValue")
    var currentActivityRef: WeakReference<Activity>? = null
    @JvmStatic
    fun getCurrentActivityRef(): WeakReference<Activity>? = currentActivityRef
    @JvmStatic
    fun isInForeground() = inForeground

    /**
     * The value is stored even when unchanged, but callbacks fire only on a change. For example,
     * resuming A and then B gives one performAppForeground. foregroundStartTime is reset just
     * before it.
     */
    @JvmStatic
    fun setInForeground(value: Boolean) {
        val changed = inForeground != value
        inForeground = value
        if (!changed) return

        if (value) {
            foregroundStartTime = System.currentTimeMillis()
            performAppForeground()
        } else {
            performAppBackground()
        }
    }

    /* ------------------------------------------------------------------------------------------ */

    @JvmField
    @Volatile
    var ready = false

    // for application context
    private var applicationRef: WeakReference<Application>? = null
    /**
     * Throws NullPointerException if onAttachBaseContext has not stored the Application, or if the
     * weak reference was cleared. getAppContextOrNull returns null instead.
     */
    @JvmStatic
    @get:JvmName("appContextValue")
    val appContext: Context get() = applicationRef!!.get()!!
    @JvmStatic
    fun getAppContext(): Context = appContext
    @JvmStatic
    fun getContext(): Context = appContext
    @JvmStatic
    fun getAppContextOrNull(): Context? = applicationRef?.get()

    override fun onReady() {
        ready = true
    }

    override fun onCreate() {
        TraceManager.trace(TraceManager.TraceMethod.ON_CREATE, true)
        PopupGuard.markColdStart()
        initLogModule(appContext)
        // If the Application reference is gone, Koin, AppInitializer and the activity callbacks
        // are all skipped without error.
        applicationRef?.get()?.let {
            // 初始化KOIN模块 (a Koin left by an earlier Application of this process is replaced)
            stopKoin()
            startKoin {
                initKoin(it, this)
            }
            // Runs only after startKoin has returned, so all the modules listed in initKoin are
            // loaded by then.
            AppInitializer.initialize(it)
            // 注册生命周期回调
            registerActivityCallbacks(it)
        }
        TraceManager.trace(TraceManager.TraceMethod.ON_CREATE, false)
    }

    /* ------------------------------------------------------------------------------------------ */

    override fun onTrimMemory(level: Int) {
        // Only logs the level, at error level; nothing is released here.
        LogFacade.error(TAG, "onTrimMemory :: level = $level")
    }

    /* ------------------------------------------------------------------------------------------ */

    /**
     * 进入前台时：通知初始化器、启用统计、发送 AppForegroundEvent
     */
    fun performAppForeground() {
        LogFacade.info(TAG, "performAppForeground ::")
        AppInitializer.onForeground()
        // Turns the network monitor's tracker on through enableTracking; performAppBackground
        // turns it off again.
        NetworkManager.configure { enableTracking(this) }
        Analytics.post(AppForegroundEvent())
    }

    /**
     * 进入后台时：通知初始化器、禁用统计、发送 AppBackgroundEvent
     */
    fun performAppBackground() {
        LogFacade.info(TAG, "performAppBackground ::")
        AppInitializer.onBackground()
        NetworkManager.configure { disableTracking(this) }
        Analytics.post(AppBackgroundEvent())
    }

    override fun onAttachBaseContext(application: Application) {
        //非正式环境下 logcat 输出全部级别日志
        if(!BuildFlags.IS_RELEASE) {
            // The logcat level is raised before the trace calls and module setup below.
            LogManager.config.logcatLevel = LogLevel.VERBOSE
        }

        TraceManager.trace(TraceManager.TraceMethod.ATTACH_BASE_CONTEXT, true)
        TraceManager.trace(TraceManager.TraceMethod.ATTACH_BASE_CONTEXT, false)

        // Must come before the let below and before onCreate, since appContext and
        // getAppContextOrNull read this reference.
        applicationRef = WeakReference(application)
        AppContextHolder.set(application)
        // A new Application is a new run: an earlier one's activities and foreground state go.
        activityStack.clear()
        activityClassNames.clear()
        startedActivityCount = 0
        inForeground = false
        currentActivityRef = null

        applicationRef?.get()?.let { application ->
            AnalyticsService.init(application)
            /* STORAGE SDK*/
            initStorageModule2(application)
            // getOrThrow rethrows a core-module failure after MonitorManager has recorded it, so a
            // failed APM or auth setup aborts the attach. A storage failure from
            // initStorageModule2 is only recorded.
            initCoreModules(application)
                .getOrThrow()
        }
    }

    /**
     * 注册组件模块
     */
    override fun registerModule() {
        // Hands this object to DelegateRegistry.
        DelegateRegistry.register(this)
    }

    /* ------------------------------------------------------------------------------------------ */

    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * ScreenUtils is set up from the first created activity, while its width still reads 0.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (ScreenUtils.screenWidth == 0) {
                ScreenUtils.init(activity)
            }
            // Only when no activity is tracked and PopupGuard still reports a cold start does this
            // switch it to warm start.
            if (activityStack.isEmpty() && PopupGuard.isColdStart()) {
                PopupGuard.markWarmStart()
            }
            // New activities go in at index 0, so the stack runs from newest to oldest.
            activityStack.add(0, WeakReference(activity))
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing during this loop is allowed because a CopyOnWriteArrayList iterator walks a
            // snapshot. Only the first entry holding this exact instance is removed.
            val item = activityStack.iterator()
            while (item.hasNext()) {
                val reference = item.next()
                val stackActivity = reference.get()
                if (stackActivity?.javaClass == activity.javaClass && stackActivity == activity) {
                    activityStack.remove(reference)
                    break
                }
            }
            // Cleared only if the current reference points at this very activity.
            if (currentActivityRef?.get() == activity) {
                currentActivityRef = null
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Names are kept per class, so two resumed instances of one class share one entry, and
            // the first pause removes it.
            activityClassNames.remove(activity.javaClass.name)
            FrameTrackManager.stop(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            DeviceUtils.attach(activity)
            activityClassNames.add(activity.javaClass.name)
            currentActivityRef = WeakReference(activity)
            // Any resume forces the foreground state on, even if onActivityStarted had not yet
            // raised the count.
            setInForeground(true)
            SensorsTracker.trackPage(activity)
            if (ViewScreenMonitor.screenMonitorEnabled) {
                LiveScreenMonitor.monitor(activity)
            }
            //记录Activity帧率埋点
            if (ViewScreenMonitor.isFrameTrackEnabled()) {
                FrameTrackManager.start(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            SplashAdObserver.observe(activity)
            // The count tracks activities started but not yet stopped.
            startedActivityCount++
        }

        override fun onActivityStopped(activity: Activity) {
            // For example, A starts (1) and B starts (2). A stops (1), and the app stays in the
            // foreground. B stops (0), and the app goes to the background.
            startedActivityCount--
            setInForeground(startedActivityCount > 0)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    }

    /**
     * Weak references, newest first. The copy-on-write list lets exitApp and onActivityDestroyed
     * iterate while the callbacks add entries.
     */
    @JvmStatic
    @get:JvmName("activityStackValue")
    val activityStack = CopyOnWriteArrayList<WeakReference<Activity>>()

    @JvmStatic
    fun getActivityStack(): CopyOnWriteArrayList<WeakReference<Activity>> = activityStack

    /**
     * Finishes every activity on the stack, then ends the process.
     */
    @JvmStatic
    fun exitApp() {
        // Activities already collected are skipped by mapNotNull; the rest are finished before
        // this process is killed.
        activityStack.mapNotNull { it.get() }.forEach { it.finish() }
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * A plain HashSet of the class names of currently resumed activities, cleared in
     * onAttachBaseContext.
     */
    @JvmStatic
    val activityClassNames = HashSet<String>()

    /**
     * Starts at the time the object is loaded, then is reset each time setInForeground changes the
     * state to true.
     */
    var foregroundStartTime: Long = System.currentTimeMillis()
        private set

    /**
     * Raised on start and lowered on stop by ActivityTracker, and reset to 0 in
     * onAttachBaseContext.
     */
    @JvmStatic
    var startedActivityCount = 0



    /* ------------------------------------------------------------------------------------------ */

    fun registerActivityCallbacks(application: Application) {
        // Each call registers a new ActivityTracker instance on the given Application.
        application.registerActivityLifecycleCallbacks(ActivityTracker())
    }


    /***
     * Core modules -  config or use the cores
     */
    fun initCoreModules(application: Application):  Result<Unit> {
        // APM is set up first, then AuthModule only when LoginUtils reports a logged-in user. Any
        // exception is recorded with MonitorManager and returned as a failed Result.
        return runCatching {
            ApmManager.init(application) {
                initApm(this)
            }

            /* AUTH */
            if (LoginUtils.isLoggedIn(application)) {
                AuthModule.init()
            }
        }
        .onFailure { MonitorManager.trackException(it)}
    }

    private fun initApm(config: ApmConfig) {
        config.debug = false
        config.version = "app-8.6.820"
        config.userId = FamilyInfoHelper.getUserId()
        // Both crash switches read the same crashEnable setting, and both default to true when
        // apm_cfg_setting is null.
        config.crashEnable = ConfigUtils.getV3ModuleConfig().apm_cfg_setting?.crashEnable ?: true
        config.nativeCrashEnable = ConfigUtils.getV3ModuleConfig().apm_cfg_setting?.crashEnable ?: true
    }
    /* ------------------------------------------------------------------------------------------ */

    // [start]

    /**
     * KOIN module
     */
    private fun initKoin(application: Application, starter: KoinApplication) {
        // Only ERROR-level Koin messages are logged. The module lists are joined with + into one
        // collection in the order written and loaded in a single modules call.
        starter.logger(logging.android.AndroidLogger(Level.ERROR))
        // 注入application context
        starter.androidContext(application)
        starter.modules(
            BaseModules.modules() +
                    CoreModules.modules() +
                    SharedModules.modules() +
                    FamilyRoomModules.modules() +
                    FeatureModules.modules() +
                    ServiceModules.modules() +
                    arrayOf(
                        dataModule(),
                        domainModule(),
                        viewModelModule(),
                        mediaModule(),
                        platformModule(),
                        widgetModule(),
                    ) +
                    HomeModules.modules() +
                    ExtensionModules.modules() +

                    //游戏模块
                    GameModule.modules() +

                    ContentModules.modules() +

                    RoomModules.modules()
        )



    }

    /* ------------------------------------------------------------------------------------------ */



    fun initLogModule(context: Context): Result<Unit> {
        // Failures are recorded and returned, not thrown, and onCreate ignores the Result, so
        // start-up goes on without logging.
        return runCatching {
            LogFacade.info(TAG, "initLogModule ::")
            LogManager.initialize(context) {
                initLogger(this)
            }
        }
        .onFailure { MonitorManager.trackException(it)}
    }

    /**
     * Module config - LOGGER
     */
    private fun initLogger(config: LogConfig) {
        // Logcat shows every level. The log file keeps DEBUG and above in release builds and
        // everything otherwise. Each file is capped at 20 * 1024 * 1024 = 20,971,520 bytes, with
        // up to 3 files.
        config.debug = false
        config.isTest = !BuildFlags.IS_RELEASE
        config.logcatLevel = LogLevel.VERBOSE
        config.persistentLogLevel = if (BuildFlags.IS_RELEASE) LogLevel.DEBUG else LogLevel.VERBOSE
        config.storageType = LogTarget.LogFile
        config.storageFilePath = "service/logger/app"
        config.maxSingleLogFileBytes = 20 * 1024 * 1024L
        config.maxLogFileCount = 3
    }


    /**
     * Called from onAttachBaseContext. A failure is recorded with MonitorManager but not rethrown
     * there, unlike initCoreModules.
     */
    fun initStorageModule2(application: Application): Result<Unit> {
        return runCatching {
            LogFacade.info(TAG, "initStorageModule()")
            StorageManager.initialize(application) {
                initStorage(this)
            }
        }
        .onFailure {MonitorManager.trackException(it)}
    }

    /**
     * Module config - STORAGE
     */
    private fun initStorage(config: StorageConfig) {
        // Storage uses MMKV under the two ids given to StorageIds.
        config.type = StorageType.MMKV
        config.ids = StorageIds("yidui", "yidui_not_clear")
    }



    /* ------------------------------------------------------------------------------------------ */


    /**
     * 埋点统计配置-禁用统计
     */
    private fun disableTracking(config: NetworkConfig) {
        // Applied through NetworkManager.configure from performAppBackground.
        config.monitor.tracker.enabled = false
    }

    /**
     * 埋点统计配置-启用统计
     */
    private fun enableTracking(config: NetworkConfig) {
        // Applied through NetworkManager.configure from performAppForeground.
        config.monitor.tracker.enabled = true
    }

    /* ------------------------------------------------------------------------------------------ */

    private const val TAG = "AppDelegate"
}
