// Stand-in for the Volcengine APMPlus crash SDK (com.apm.insight), which this build can't have:
// it keeps the config, tags and callbacks, and hands uncaught Java exceptions to the callbacks.
package com.apm.insight

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

enum class CrashType { ALL, JAVA, NATIVE, ANR, LAUNCH, CUSTOM_JAVA, BLOCK, ENSURE, DART, GAME }

enum class ExitType { NONE, EXCEPTION, ALL }

fun interface ICrashCallback {
    fun onCrash(type: CrashType, message: String?, thread: Thread?)
}

class MonitorCrash private constructor(val config: Config) {
    val tags = ConcurrentHashMap<String, String>()
    val pvTags: ConcurrentHashMap<String, String> = ConcurrentHashMap(config.pageViewTags)
    private val callbacks = LinkedHashMap<ICrashCallback, CrashType>()

    fun addTags(key: String, value: String?): MonitorCrash {
        tags[key] = value ?: ""
        return this
    }

    fun registerCrashCallback(callback: ICrashCallback, type: CrashType) {
        synchronized(callbacks) { callbacks[callback] = type }
    }

    fun unregisterCrashCallback(callback: ICrashCallback, type: CrashType) {
        synchronized(callbacks) { callbacks.remove(callback) }
    }

    fun dispatch(type: CrashType, message: String?, thread: Thread?) {
        val targets = synchronized(callbacks) { callbacks.filter { it.value == CrashType.ALL || it.value == type }.keys.toList() }
        targets.forEach { it.onCrash(type, message, thread) }
    }

    class Config private constructor(val appId: String?) {
        interface IDynamicParams {
            fun getUserId(): String?
            fun getDid(): String?
        }

        var token: String? = null; private set
        var versionName: String? = null; private set
        var channel: String? = null; private set
        var debugMode = false; private set
        var exitType = ExitType.NONE; private set
        var crashProtect = false; private set
        var dynamicParams: IDynamicParams? = null; private set
        var pageViewTags: Map<String, String> = emptyMap(); private set

        fun token(v: String?) = apply { token = v }
        fun versionName(v: String?) = apply { versionName = v }
        fun channel(v: String?) = apply { channel = v }
        /**
         * In this stub, enableApmPlusLog, fixPageView and enableOptimizer ignore their argument
         * and change nothing, unlike the APMPlus SDK, which applies these settings.
         */
        fun enableApmPlusLog(v: Boolean) = this
        fun debugMode(v: Boolean) = apply { debugMode = v }
        fun exitType(v: ExitType) = apply { exitType = v }
        fun fixPageView(v: Boolean) = this
        fun dynamicParams(v: IDynamicParams) = apply { dynamicParams = v }
        fun crashProtect(v: Boolean) = apply { crashProtect = v }
        fun pageViewTags(v: Map<String, String>) = apply { pageViewTags = v }
        fun enableOptimizer(v: Boolean) = this
        fun build() = this

        companion object {
            @JvmStatic
            fun app(appId: String?) = Config(appId)
        }
    }

    companion object {
        /** The crash monitor started last. */
        @Volatile
        var latest: MonitorCrash? = null
            private set

        @JvmStatic
        fun init(context: Context, config: Config): MonitorCrash {
            val crash = MonitorCrash(config)
            latest = crash
            val previous = Thread.getDefaultUncaughtExceptionHandler()
            // Only uncaught Java exceptions reach the callbacks in this stub, always as
            // CrashType.JAVA; the APMPlus SDK also catches native crashes and ANRs.
            Thread.setDefaultUncaughtExceptionHandler { t, e ->
                crash.dispatch(CrashType.JAVA, android.util.Log.getStackTraceString(e), t)
                previous?.uncaughtException(t, e)
            }
            return crash
        }
    }
}
