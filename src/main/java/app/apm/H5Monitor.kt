/*
 * Decides once per page URL whether H5 performance monitoring applies, and forwards WebView
 * progress and load events to HybridMonitorManager only when it does. Construction runs an
 * account-based sample check and a host/path whitelist check, and stores their OR as a fixed hit
 * flag. When tracing is enabled, it also sends an "apm/h5" event with both results. The config is
 * read lazily on first use, which happens inside init.
 */
package app.apm

import android.net.Uri
import android.util.Log
import android.webkit.WebView
import app.analytics.AnalyticsService
import app.util.StringUtils
import com.apmplus.hybrid.webview.HybridMonitorManager
import com.mltech.apm.core.config.ApmConfig

class H5Monitor(val url: String) {
    //isHit 指的是用户是否命中或者url是否在白名单，一旦H5Monitor实例创建，则设定好true or false，后续根据isHit决定是否通知HybridMonitorManager

    private val TAG = H5Monitor::class.java.simpleName
    private val configLazy = lazy {
        AnalyticsService.config().collect.volcengineConfig
    }
    private val config: ApmConfig.VolcengineConfig by configLazy

    /**
     * Set once at construction and checked by both forwarding methods, so on a miss this instance
     * never calls HybridMonitorManager; debug logging still runs either way.
     */
    private val isHit: Boolean

    init {
        val isSampled: Boolean = isSampled()
        val isUrlWhitelisted: Boolean = isUrlWhitelisted(url)
        isHit = isSampled or isUrlWhitelisted

        if (config.h5Config.traceEnable) {
            // A missing host or path is tracked as an empty string rather than null.
            val uri = Uri.parse(url)
            AnalyticsService.tracker()
                .track("apm/h5") {
                    this["host"] = uri.host ?: ""
                    this["url"] = uri.path ?: ""
                    this["isUserHit"] = isSampled.toString()
                    this["isUrlWhitelisted"] = isUrlWhitelisted.toString()
                }
        }
        if (config.debug) {
            volcengineLogger.v(
                TAG,
                "init:: $url" + ",isHited: " + isHit + ", isUserHit: " + isSampled + ", isUrlWhitelisted: " + isUrlWhitelisted + ", callFrom:" + Log.getStackTraceString(
                    Exception()
                )
            )
        }
    }

    fun onProgressChanged2(webView: WebView, progress: Int) {
        if (config.debug) {
            volcengineLogger.v(
                TAG,
                "addH5MonitorJS:: " + progress + ", isHited: " + isHit + ",callFrom:" + Log.getStackTraceString(
                    Exception()
                )
            )
        }
        if (isHit) {
            HybridMonitorManager.getInstance().onProgressChanged(webView, progress)
        }
    }

    fun onLoadUrl2(webView: WebView, url: String) {
        if (config.debug) {
            volcengineLogger.v(
                TAG,
                "addH5MonitorUrl:: " + url + ",isHited: " + isHit + ", callFrom:" + Log.getStackTraceString(
                    Exception()
                )
            )
        }
        if (isHit) {
            HybridMonitorManager.getInstance().onLoadUrl(webView, url)
        }
    }

    /**
     * sampleReta表示一个百分比值, 因此为/100 , 再*1000, 与account前三位转换成的数字比较，无法转换时取1000
     * 最后的效果是：如果配置的sampleReta为100,则当前必然命中，否则看account前三位的数字是否落在sampleReta对应的区间内
     */
    private fun isSampled(): Boolean {
        // Example: account "123..." gives 123, and sampleReta 20 gives a limit of 200, so it hits;
        // a non-numeric prefix gives 1000, which hits only when sampleReta is at least 100.
        val ret = config.account.take(3).toIntOrNull() ?: 1000
        return ret <= config.h5Config.sampleReta / 100.0 * 1000
    }

    /**
     * 是否是符合白名单的URL
     */
    private fun isUrlWhitelisted(url: String): Boolean {
        val uri = Uri.parse(url)

        val whiteList = config.h5Config.whiteList
        // The first entry whose host matches decides the result: a null path accepts the whole
        // host, otherwise the path must match ignoring case, and later entries for the same host
        // are never checked.
        for (s in whiteList) {
            if (StringUtils.isEmpty(s.host)) {
                continue
            }
            // A URL without a host never matches, since entries with empty hosts were skipped
            // above.
            if (uri.host.equals(s.host, true)) {
                return s.path == null || uri.path.equals(s.path, true)
            }
        }
        return false
    }
}
