/*
 * Every call writes to the file log, then writes to Logcat only when the configured level's number
 * does not exceed the number of the call's own level. A lower configured level therefore lets more
 * calls through to Logcat. Creating a logger initialises FileLogger with the given context, and
 * the tags are prefixed with "PlayLinkSDK:".
 */
package playlink.support

import android.content.Context
import android.util.Log
import com.milian.playlink.logger.PlayLinkLogLevel

/**
 * PlayLink SDK 内部日志管理器
 * 日志同时写入文件，并根据配置的日志等级输出到 Logcat
 */
class PlayLinkLogger(
    context: Context,
    private val logLevel: PlayLinkLogLevel
) {
    /**
     * Runs on every construction, so each new logger calls FileLogger.initialize again.
     */
    init {
        FileLogger.initialize(context)
    }

    /**
     * 记录错误日志
     */
    fun logError(customTag: String, message: String) {
        FileLogger.error("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.ERROR.level) {
            Log.e("PlayLinkSDK:$customTag", message)
        }
    }

    /**
     * 记录警告日志
     */
    fun logWarn(customTag: String, message: String) {
        FileLogger.warn("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.WARN.level) {
            Log.w("PlayLinkSDK:$customTag", message)
        }
    }

    /**
     * 记录调试日志
     */
    fun logDebug(customTag: String, message: String) {
        FileLogger.debug("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.DEBUG.level) {
            Log.d("PlayLinkSDK:$customTag", message)
        }
    }

    /**
     * 记录信息日志
     */
    fun logInfo(customTag: String, message: String) {
        FileLogger.info("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.INFO.level) {
            Log.i("PlayLinkSDK:$customTag", message)
        }
    }

    /**
     * 记录详细日志
     */
    fun logVerbose(customTag: String, message: String) {
        FileLogger.verbose("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.VERBOSE.level) {
            Log.v("PlayLinkSDK:$customTag", message)
        }
    }

    /**
     * 记录异常
     */
    fun logException(customTag: String, message: String, throwable: Throwable) {
        // The file log gets only the message, and the throwable's stack trace goes to Logcat
        // alone.
        FileLogger.error("PlayLinkSDK:$customTag", message)
        if (logLevel.level <= PlayLinkLogLevel.ERROR.level) {
            Log.e("PlayLinkSDK:$customTag", message, throwable)
        }
    }

    fun logFragmentRemovalError() {
        // Uses the bare "PlayLinkSDK" tag and calls FileLogger.log directly instead of the level
        // helpers.
        FileLogger.log(FileLogger.Level.ERROR, "PlayLinkSDK", "cannot remove fragment")
        if (logLevel.level <= PlayLinkLogLevel.ERROR.level) {
            Log.e("PlayLinkSDK", "cannot remove fragment")
        }
    }
}
