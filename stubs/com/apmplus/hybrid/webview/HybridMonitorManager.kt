// Stand-in for the Volcengine APMPlus WebView monitor, which this build can't have: it counts the
// page loads and progress events it is given.
package com.apmplus.hybrid.webview

import android.webkit.WebView

class HybridMonitorManager private constructor() {
    val loadedUrls = ArrayList<String>()
    var lastProgress = 0
        private set

    fun onProgressChanged(webView: WebView, progress: Int) {
        lastProgress = progress
    }

    fun onLoadUrl(webView: WebView, url: String) {
        loadedUrls.add(url)
    }

    companion object {
        private val instance = HybridMonitorManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
