/*
 * Connects the app to two APM SDKs behind the IMonitor interface that AutoService registers for
 * ServiceLoader lookup: MonitorCrash for crash capture and ApmInsight for performance monitoring.
 * initialize sets up page tracing, then crash capture, then performance monitoring, and reports
 * the outcome as an analytics event. Crash reports pass through crashCallback, which shortens each
 * raw stack to a title with the crashTitle helpers and sends it to AnalyticsService. The userId
 * field and the persisted pvTags map are shared state: setters change them after start-up, and the
 * dynamic-parameter objects read userId each time they are called.
 */
package app.apm

import analytics.AnalyticsService
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.apm.insight.CrashType
import com.apm.insight.ExitType
import com.apm.insight.ICrashCallback
import com.apm.insight.MonitorCrash
import com.apm.insight.log.VLog
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.apm.insight.ApmInsight
import com.bytedance.apm.insight.ApmInsightAgent
import com.bytedance.apm.insight.ApmInsightInitConfig
import com.bytedance.apm.insight.IDynamicParams
import com.google.auto.service.AutoService
import com.mltech.apm.core.config.ApmConfig
import com.mltech.apm.core.tools.base.utils.SerializeUtil
import com.mltech.apm.core.tools.monitor.IMonitor
import com.mltech.apm.core.tools.monitor.jobs.activity.ActivityStateManager
import json.GenericTypeHolder
import app.logging.LogFacade
import sdkconfig.SdkSettings
import storage.SpHolder
import text.StringUtils
import util.JsonParser
import util.LoginUtils
import java.util.concurrent.ConcurrentHashMap

@AutoService(IMonitor::class)
class VolcengineMonitor : IMonitor {

    private val logTag = VolcengineMonitor::class.java.simpleName
    private val logger = LogFacade.getLogger("base:volcengine")
    private val lock = Any()

    /**
     * Stays null until MonitorCrash.init succeeds. Every later use goes through ?., so tag and
     * attribute calls made before crash setup, or after it failed, do nothing on this object.
     */
    private var monitorCrash: MonitorCrash? = null
    /**
     * Holds the page-view tags restored from SpHolder in initCrash and handed to the crash config.
     * When a saved map parses, the field is replaced rather than filled.
     */
    private var pvTags = ConcurrentHashMap<String, String>()
    /**
     * SpHolder key under which setUserAttribute saves the tag map as JSON and initCrash reads it
     * back on the next start.
     */
    private val pvTagsKeyName = "pvTags_key"
    private val pollIntervalMillis = 1000L
    /**
     * Set by setUserId and read lazily by both dynamic-parameter objects; when not null it takes
     * priority over the user id from the config.
     */
    private var userId: String? = null

    /**
     * 崩溃回调
     */
    private val crashCallback = ICrashCallback { type, message, thread ->
        val title = crashTitle(type, message)
        // The title is a one-line summary from crashTitle, while the raw message is still sent in
        // full as the stack field.
        logger.e(logTag, "crashCb:: $title")
        AnalyticsService.getInstance().track("/crash/report") {
            it["type"] = type.name
            it["title"] = title
            it["stack"] = message
            it["thread"] = thread?.name
            // With no top activity, the safe-call chain yields null, and toString turns it into
            // the literal text null instead of leaving the field out.
            it["page"] = ActivityStateManager.getTopActivity()?.javaClass?.name.toString()
            it["hw"] = Build.HARDWARE.lowercase()
        }
    }

    override fun initialize(context: Context, config: ApmConfig) {
        logger.v(logTag, "initialize:: ${config.collect.volcengineConfig}")
        try {
            val volcengineConfig = config.collect.volcengineConfig
            // Nothing is set up unless the config enables it. A Throwable from any step, such as
            // the Application cast in initInsight, skips the remaining steps and is tracked as
            // success false with its message. initCrash catches its own exceptions, so a
            // crash-setup failure does not stop initInsight or the success event.
            if (volcengineConfig.enable) {
                SdkSettings.setEnabled(false)
                initPageMonitor(context)
                initCrash(context, config)
                initInsight(context, config)
                AnalyticsService.getInstance()
                    .track("/apm/init/volcengine") {
                        it["success"] = "true"
                    }
            } else {
                logger.w(logTag, "volcengineConfig.enable is false")
            }
        } catch (e: Throwable) {
            AnalyticsService.getInstance()
                .track("/apm/init/volcengine") {
                    it["success"] = "false"
                    it["error"] = e.message ?: ""
                }
        }
    }

    /**
     * 初始化崩溃监听
     */
    private fun initCrash(context: Context, apmConfig: ApmConfig) {
        logger.v(logTag, "initCrash::")
        try {
            val volcengineConfig = apmConfig.collect.volcengineConfig
            // A missing or empty saved value leaves the empty map in place. A parse error, or a
            // null result hitting the !!, is logged and also keeps the current map, so the crash
            // config always receives a map.
            val pvTagsJson = SpHolder.get().getString(pvTagsKeyName)
            logger.i(logTag, "initCrash:: pvTagsJson:$pvTagsJson")
            if (!StringUtils.isEmpty(pvTagsJson)) {
                val typeOfT = object : GenericTypeHolder<ConcurrentHashMap<String, String>>() {}.type
                try {
                    pvTags = JsonParser.fromJson<ConcurrentHashMap<String, String>>(pvTagsJson, typeOfT)!!
                } catch (e: Exception) {
                    logger.e(logTag, "initCrash:: ${e.message}")
                }
            }

            // The config is built after the restore, so pageViewTags receives the restored map
            // rather than the empty default.
            val config = MonitorCrash.Config
                .app(volcengineConfig.appId)
                .token(volcengineConfig.token)
                .versionName(volcengineConfig.appVersion)
                .channel(volcengineConfig.channel)
                .enableApmPlusLog(true)
                .debugMode(volcengineConfig.debug)
                .exitType(ExitType.EXCEPTION)
                .fixPageView(true)
                .dynamicParams(object : MonitorCrash.Config.IDynamicParams {
                    // This is evaluated whenever the SDK asks, so a later setUserId takes effect,
                    // and the configured user id is only the fallback.
                    override fun getUserId(): String? {
                        return userId ?: volcengineConfig.userId
                    }

                    override fun getDid(): String? {
                        return null
                    }
                })
                .crashProtect(true)
                .pageViewTags(pvTags)
                .enableOptimizer(volcengineConfig.enableOptimize)
                .build()
            monitorCrash = MonitorCrash.init(context, config)
            // The config's device id goes under the device_id key, which setDeviceId later writes
            // again.
            monitorCrash?.addTags("device_id", apmConfig.deviceId)
            monitorCrash?.addTags("packageName", context.packageName)
            if (apmConfig.collect.volcengineConfig.enableCrashReport) {
                registerCrashCallback(context)
            }
            logger.v(
                logTag,
                "initCrash:: this:${hashCode()},crash:${monitorCrash.hashCode()}, ${LoginUtils.getUserInfo()}" +
                        ", pvTags = ${monitorCrash?.pvTags}"
            )
        } catch (e: Exception) {
            logger.e(logTag, "initCrash:: ${e.message}")
        }
    }

    private fun registerCrashCallback(context: Context) {
        logger.w(logTag, "registerCrashCallback:: isMainProcess:${LoginUtils.isMainProcess(context)}")
        // Removing before adding keeps a single registration of this callback instance even if
        // initialization runs more than once.
        monitorCrash?.unregisterCrashCallback(crashCallback, CrashType.ALL)
        monitorCrash?.registerCrashCallback(crashCallback, CrashType.ALL)
    }


    private fun initInsight(context: Context, apmConfig: ApmConfig) {
        logger.v(logTag, "initInsight::")
        val volcengineConfig = apmConfig.collect.volcengineConfig
        // The hard cast throws if the application context is not an Application. That error
        // reaches initialize's catch and is tracked as a failed init.
        ApmInsight.getInstance().init(context.applicationContext as Application)
        val p = ApmInsightInitConfig.builder().aid(volcengineConfig.appId)
            .token(volcengineConfig.token).channel(volcengineConfig.channel)
            .blockDetect(true)
            .seriousBlockDetect(true)
            .memoryMonitor(true)
            .batteryMonitor(true)
            .debugMode(volcengineConfig.debug)
            .enableHybridMonitor(true)
            .netMonitor(true)
            .cpuMonitor(true)
            .diskMonitor(true)
            .trafficMonitor(true)
            .operateMonitor(true)
            .startMonitor(true)
            .pageMonitor(true)
            .enableLogRecovery(true)
            .enableAPMPlusLocalLog(true)
            .setDynamicParams(object : IDynamicParams {
                // Uses the same userId-then-config fallback as the crash config, so both SDKs
                // report the same user.
                override fun getUserId(): String? {
                    return userId ?: volcengineConfig.userId
                }

                override fun getDid(): String? {
                    return null
                }

                override fun getUserUniqueID(): String? {
                    return null
                }

                override fun getSsid(): String? {
                    return null
                }

                override fun getAbSdkVersion(): String? {
                    return null
                }
            })
        ApmInsight.getInstance().start(p.build())
        ApmInsightAgent.addPerfTag("packageName", context.packageName)
    }

    /**
     * 提供Activity生命周期回调
     */
    private fun initPageMonitor(context: Context) {
        // Lifecycle tracing is limited to the main process; other processes register nothing.
        if (!LoginUtils.isMainProcess(context)) {
            return
        }
        logger.v(logTag, "initPageMonitor:: ")
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Each traced phase is reported as a true call followed immediately by a false
                // call, using the activity's local class name.
                ActivityAgent.onTrace(activity.localClassName, "onCreate", true)
                ActivityAgent.onTrace(activity.localClassName, "onCreate", false)
            }

            override fun onActivityStarted(activity: Activity) {
                ActivityAgent.onTrace(activity.localClassName, "onStart", true)
                ActivityAgent.onTrace(activity.localClassName, "onStart", false)
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityAgent.onTrace(activity.localClassName, "onResume", true)
                ActivityAgent.onTrace(activity.localClassName, "onResume", false)
                // onWindowFocusChanged gets a single true call when the activity resumes.
                ActivityAgent.onTrace(activity.localClassName, "onWindowFocusChanged", true)
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun setUserAttribute(key: String, value: String?) {
        logger.v(logTag, "setUserAttribute:: key: $key, value: $value")
        // A null value is stored as an empty string. After each change, the whole map is
        // serialized to SpHolder so initCrash can restore it on the next launch.
        monitorCrash?.pvTags?.put(key, value ?: "")
        logger.v(logTag, "setUserAttribute:: pvTags = ${monitorCrash?.pvTags}")
        val json = monitorCrash?.pvTags?.let { SerializeUtil.toJson(it) }
        SpHolder.get().putString(pvTagsKeyName, json)
    }

    override fun setCustomTag(key: String, value: String?) {
        // The tag goes to both the performance tags and the crash tags, so either kind of report
        // carries it; null becomes an empty string.
        ApmInsightAgent.addPerfTag(key, value ?: "")
        monitorCrash?.addTags(key, value ?: "")
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun setDeviceId(deviceId: String?) {
        ApmInsightAgent.addPerfTag("device_id", deviceId ?: "")
        monitorCrash?.addTags("device_id", deviceId ?: "")
    }

    /**
     * Null or blank text is dropped. Levels are matched against android.util.Log constants, and
     * any other level, such as Log.ASSERT, is written as verbose under the Apm tag.
     */
    override fun recordLog(level: Int, log: String?) {
        log?.let {
            if (it.isNotBlank()) {
                when (level) {
                    Log.VERBOSE -> VLog.v("Apm", it)
                    Log.DEBUG -> VLog.d("Apm", it)
                    Log.INFO -> VLog.i("Apm", it)
                    Log.WARN -> VLog.w("Apm", it)
                    Log.ERROR -> VLog.e("Apm", it)
                    else -> VLog.v("Apm", it)
                }
            }
        }
    }



    override fun trackException(throwable: Throwable) {

    }

    /**
     * 根据崩溃类型生成简短标题
     */
    private fun crashTitle(type: CrashType, message: String?): String {
        // Branch order matters. A null or empty message returns UNKNOWN before the type is
        // checked, while a non-empty message of a type other than ANR, JAVA or NATIVE returns
        // Unknown.
        return when {
            message.isNullOrEmpty() -> "UNKNOWN"
            type == CrashType.ANR -> anrSummary(message)
            type == CrashType.JAVA -> javaExceptionTitle(message)
            type == CrashType.NATIVE -> nativeTitle(message)
            else -> "Unknown"
        }
    }

    private fun javaExceptionTitle(stack: String?): String {
        // Takes the first trimmed line that is neither a header (FATAL EXCEPTION, Process:, pid:)
        // nor an at frame, then drops a Caused by: prefix; substringAfter returns the whole line
        // when the prefix is absent.
        val cause = stack.orEmpty()
            .lines()
            .map { it.trim() }
            .firstOrNull {
                it.isNotEmpty() &&
                        !it.startsWith("FATAL EXCEPTION", true) &&
                        !it.startsWith("Process:", true) &&
                        !it.startsWith("pid:", true) &&
                        !it.startsWith("at ")
            }
            ?.substringAfter("Caused by: ")
            ?.trim()
            .orEmpty()

        if (cause.isEmpty()) {
            return "Java Exception"
        }

        // Splits the line into a class name made of word characters, dots and dollar signs, plus
        // an optional message after a colon. Any other character before the colon prevents a match
        // and leaves className empty.
        val match = Regex("^([\\w.$]+)(?::\\s*(.*))?$").matchEntire(cause)
        val className = match?.groupValues?.getOrNull(1)?.trim().orEmpty()

        // Rejects names that are neither dotted nor end like a throwable type, including the empty
        // name from a failed match. For example, Oops: boom gets the fallback title.
        if (
            !className.contains('.') &&
            !className.endsWith("Exception") &&
            !className.endsWith("Error") &&
            !className.endsWith("Throwable")
        ) {
            return "Java Exception"
        }

        // Keeps only the last dotted segment and turns $ into a dot, so a.b.Outer$InnerException
        // becomes Outer.InnerException.
        val exceptionName = className
            .substringAfterLast('.')
            .replace('$', '.')

        // For java.lang.IllegalStateException: bad value at Foo.kt:12, the name is
        // IllegalStateException and the normalized message is bad value at Foo.kt, giving
        // IllegalStateException: bad value at Foo.kt. The message is cut to 80 characters after
        // normalizing.
        val exceptionMessage = normalizeStack(match?.groupValues?.getOrNull(2)?.trim().orEmpty()).take(80)

        return if (exceptionMessage.isNotEmpty()) {
            "$exceptionName: $exceptionMessage"
        } else {
            exceptionName
        }
    }


    private fun nativeTitle(stack: String?): String {
        // Both patterns anchor at a line start in multi-line mode and ignore case, so a line such
        // as signal 11 (SIGSEGV) matches anywhere in the text.
        val signal = Regex("^signal\\s+(\\d+)\\s*\\(([^)]+)\\)", setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE)).find(stack.orEmpty())
        // The lazy capture with optional quotes on both sides strips them: Abort message: 'boom'
        // yields boom.
        val abort = Regex("^abort\\s+message:\\s*['\"]?(.+?)['\"]?$", setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE))
            .find(stack.orEmpty())
            ?.groupValues
            ?.getOrNull(1)
            ?.trim()
            ?.let(::normalizeStack)
            ?.take(80)

        // Without a signal line the prefix is Native. With both parts found, the title reads
        // Signal 6(SIGABRT): boom, with no space before the parenthesis.
        val signalPart = signal?.let { "Signal ${it.groupValues[1]}(${ it.groupValues[2]})" } ?: "Native"
        return if (!abort.isNullOrEmpty()) "$signalPart: $abort" else signalPart
    }

    private fun anrSummary(stack: String?): String {
        // A Reason: line is preferred; the shortMsg line is used only when Reason is absent or
        // empty.
        val reason = Regex("^Reason:\\s*(.+)$", setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE))
            .find(stack.orEmpty())
            ?.groupValues
            ?.getOrNull(1)
            ?.trim()
            ?.let(::normalizeStack)
            ?.take(80)

        if (!reason.isNullOrEmpty()) {
            return "ANR: $reason"
        }

        // substringAfter removes the first ANR prefix, so shortMsg: ANR Input dispatching timed
        // out becomes ANR: Input dispatching timed out instead of repeating the word. With neither
        // line found, the title is just ANR.
        val shortMsg = Regex("^shortMsg\\s*:\\s*(.+)$", setOf(RegexOption.MULTILINE, RegexOption.IGNORE_CASE))
            .find(stack.orEmpty())
            ?.groupValues
            ?.getOrNull(1)
            ?.trim()
            ?.substringAfter("ANR ")
            ?.let(::normalizeStack)
            ?.take(80)

        return if (!shortMsg.isNullOrEmpty()) "ANR: $shortMsg" else "ANR"
    }

    /**
     * 去掉文件行号并压缩空白
     */
    private fun normalizeStack(text: String): String {
        return text
            .replace(Regex("([\\w./-]+\\.(?:kt|java|cc|cpp|c|h)):\\d+", RegexOption.IGNORE_CASE), "$1")
            .replace(Regex("\\bline\\s*:?\\s*\\d+\\b", RegexOption.IGNORE_CASE), "line")
            .replace(Regex("\\s+"), " ")
            .trim()
    }
}
