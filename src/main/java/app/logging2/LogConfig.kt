/*
 * Holds one mutable set of logging settings with defaults for console level, enabled modules,
 * persistent file storage and rotation limits, event-name validation and database output.
 */
package app.logging2

import logtype.LogLevel
import logtype.LogTarget

/**
 * The default file limit is 20 × 1024 × 1024 = 20,971,520 bytes. copy() on this data class shares
 * the same enabledModules HashSet and does not clone it.
 */
data class LogConfig(
    // 是否是测试模式 可以用于日志的某些行为判断
    var isTest: Boolean = false,

    var debug: Boolean = false,

    // Logcat调试日志输出级别
    var logcatLevel: LogLevel = LogLevel.INFO,

    // 可以设置调试模块
    var enabledModules: HashSet<String> = HashSet(),

    //持久化类型
    var persistentLogLevel: LogLevel = LogLevel.NONE,
    var persistentStorage: Boolean = true,
    var storageType: LogTarget = LogTarget.LogFile,
    var storageFilePath: String = "service/logger/app",
    var maxSingleLogFileBytes: Long = 20 * 1024 * 1024L,  // 单个日志文件最大大小
    var maxLogFileCount: Int = 3  ,// 日志最大保存多少个文件
    var maxKeepDays: Int = 15,       // 日志文件保存时长

    var eventNameRule: Regex = Regex("^/[a-z0-9/_]+$"),

    //多进程数据库配置
    var isWriteToDb: Boolean = false,
    var maxDbLineCount: Long = 5000L,
    var isEnableDbForMultiProcess: Boolean = false
)
