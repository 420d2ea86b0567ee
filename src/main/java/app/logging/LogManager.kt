/*
 * Sets up log storage and holds the shared LogConfig that LogFacade reads its default level from.
 * initialize first applies the caller's config block, then picks storage by storageType: a
 * file-backed bqLog, set up only in the main process from an Application; a database trimmed on a
 * background thread; or no persistent storage. Entries can also be forwarded to one registered
 * LogWriter through dispatchLog.
 */
package app.logging

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.mltech.base.log.db.LogDb
import app.logging2.LogConfig
import logentry.LogEntry
import logenv.LogDbSwitch
import logtypes.LogTarget
import m2.a0d
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference

object LogManager {

    @JvmStatic
    val TAG = LogManager::class.java.simpleName

    @JvmField
    val config = LogConfig()

    /**
     * Only one writer is kept; registering replaces the previous one, and null clears it so
     * dispatchLog does nothing.
     */
    private var interceptor : LogWriter? = null

    /**
     * Held weakly, so context reads null once the context is collected or if initialize never
     * received one.
     */
    private var contextRef: WeakReference<Context>? = null
    val context: Context?
        get() = contextRef?.get()

    /**
     * Stays false when file storage is requested outside the main process or without an
     * Application context.
     */
    @Volatile
    var initialized = false
        private set

    @Volatile
    var bqLog: a0d? = null
        private set

    val instance: LogManager get() = this
    val isInitialized: Boolean get() = initialized
    val persistentLog: a0d? get() = bqLog


    @JvmStatic
    fun initialize(context: Context?, config: (LogConfig.() -> Unit)? = null) {
        if (context != null) {
            contextRef = WeakReference(context)
        }
        // The block runs before storageType is checked, so it decides which branch below is taken.
        if (config != null) {
            config(this.config)
        }


        if (this.config.storageType == LogTarget.LogFile) {
            // 仅在主进程初始化 bqlog
            if (isMainProcess(context)) {
                if (context is Application) {
                    setupBqLog()
                    initialized = true
                    LogHolder.logger.i(TAG, "initialized :: storage by file(bqlog)")
                } else {
                    LogHolder.logger.e(
                        TAG, "initialize :: bg log 必须使用Application" +
                                "进行初始化，并且请至少在" +
                                "onCreate阶段初始化日志组件（过早初始化可能导致崩溃）"
                    )
                }
            }
        } else if (this.config.storageType == LogTarget.DataBase && this.config.isWriteToDb) {
            // Either flag admits this branch, but stripDatabase2 re-checks only LogDbSwitch, so
            // when only isEnableDbForMultiProcess allows it, no trimming runs.
            if (LogDbSwitch.isDatabaseEnabled() || this.config.isEnableDbForMultiProcess) {
                initialized = true
                LogHolder.logger.i(TAG, "initialize :: storage by database")
                stripDatabase2()
            } else {
                LogHolder.logger.w(TAG, "initialize :: multi-process database is disabled, skipped")
            }
        } else {
            // Also reached for DataBase when isWriteToDb is false.
            initialized = true
            LogHolder.logger.i(TAG, "initialize :: no persistent storage")
        }
    }

    @JvmStatic
    fun setupBqLog() {
        val bqLogDir = config.storageFilePath
        LogHolder.logger.d(TAG, "setupBqLog :: logDir in ${joinPaths(context?.filesDir?.absolutePath ?: "", bqLogDir)}")
        // capacity_limit is file count times single-file size, e.g. 5 files of 1048576 bytes give
        // 5242880; the path logged above adds filesDir only for the message.
        val configStr = """
            appenders_config.appenders_1.type=compressed_file
            appenders_config.appenders_1.time_zone=utc+0
            appenders_config.appenders_1.levels=[debug,info,warning,error,fatal]
            appenders_config.appenders_1.base_dir_type=0
            appenders_config.appenders_1.file_name=$bqLogDir
            appenders_config.appenders_1.max_file_size=${config.maxSingleLogFileBytes}
            appenders_config.appenders_1.expire_time_days=${config.maxKeepDays}
            appenders_config.appenders_1.capacity_limit=${config.maxLogFileCount * config.maxSingleLogFileBytes}
""".trimIndent()


        bqLog = a0d.a0a("ml_base_log", configStr)
        a0d.a0d()
    }

    @JvmStatic
    fun stripDatabase2() {
        LogHolder.logger.i(TAG, "stripDatabase()")
        if (LogDbSwitch.isDatabaseEnabled() && config.isWriteToDb) {
            val thread = Thread {
                // Failures are logged and printed, not rethrown, so they end only this worker
                // thread.
                try {
                    LogDb.withDb {
                        val first = it.logRecordDao().getFirst()
                        val firstId = first?.id ?: 0L
                        LogHolder.logger.i(TAG, "stripDatabase :: first id = $firstId")

                        // A first id of 15000 with maxDbLineCount 10000 deletes ids up to 5000; an
                        // empty table gives firstId 0, a negative upTo, and no deletion.
                        val upTo = firstId - config.maxDbLineCount
                        if (upTo > 0) {
                            LogHolder.logger.i(TAG, "stripDatabase :: deleting id <= ${upTo}")
                            it.logRecordDao().deleteUpTo(upTo)
                        }
                        LogHolder.logger.i(TAG, "stripDatabase :: finished")
                    }
                } catch (e: Exception) {
                    LogHolder.logger.e(TAG, "stripDatabase :: failed with exception")
                    e.printStackTrace()
                }
            }
            thread.start()
        } else {
            LogHolder.logger.i(TAG, "stripDatabase :: database is disabled or not in Main-Process")
        }
    }

    fun dispatchLog(log: LogEntry) {
        interceptor?.onLogEntry(log)
    }

    fun registerLogWriter(writer: LogWriter?) {
        interceptor = writer
    }

    fun getCurrentProcessName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        }
        else {
            var processName: String? = null
            var pidBufferReader: BufferedReader? = null
            try {
                pidBufferReader = BufferedReader(FileReader("/proc/${android.os.Process.myPid()}/cmdline"))
                processName = pidBufferReader.readLine()
                if (processName != null && processName.isNotBlank()) {
                    // cmdline separates arguments with NUL bytes, so the name is the text before
                    // the first NUL.
                    processName = processName.substringBefore('\u0000').trim()
                }
            } catch (e: Throwable) {
                LogHolder.logger.e(TAG, "getCurrentProcessName :: error", e)
            } finally {
                runCatching { pidBufferReader?.close() }
            }
            // A read failure or an empty file yields the empty string.
            processName ?: ""
        }
    }

    // 判断是否为主进程
    fun isMainProcess(context: Context?): Boolean {
        // A null context gives a null package name, which TextUtils.equals treats as unequal to
        // the non-null process name, so the result is false.
        val packageName = context?.packageName
        val processName = getCurrentProcessName()
        return TextUtils.equals(packageName, processName)
    }

    /**
     * Joins segments with one separator between them: joinPaths("/data/files/", "logs") gives
     * "/data/files/logs", and joinPaths("", "logs") gives "logs" because no separator is added
     * while the buffer is blank.
     */
    fun joinPaths(vararg paths: String?): String {
        val sb = StringBuilder()
        paths.forEachIndexed { i, p ->
            when {
                // A segment made only of slashes is appended untouched, e.g. a leading "/" for the
                // root.
                p != null && Regex("/+").matches(p.trim()) -> {
                    sb.append(p)
                }

                else -> {
                    var ph = p
                    if (ph != null && sb.isNotBlank()) {
                        ph = ph.trimStart(File.separatorChar)
                    }
                    if (ph != null && i < paths.size - 1) {
                        ph = ph.trimEnd(File.separatorChar)
                    }
                    if (sb.isNotBlank()) {
                        if (!sb.endsWith(File.separator)) {
                            sb.append(File.separatorChar)
                        }
                        sb.append(ph ?: "")
                    } else {
                        sb.append(ph ?: "")
                    }
                }
            }
        }
        return sb.toString()
    }
}
