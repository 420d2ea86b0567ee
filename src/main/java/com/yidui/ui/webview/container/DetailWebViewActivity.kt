/*
 * Loads the page named by the intent into a WebView and keeps the base class's pageUrl and
 * pageTitle in step as the page navigates. Its WebViewClient stamps when each page starts and, on
 * finish, reports the elapsed load time to WebViewTracker. Its WebChromeClient mirrors titles into
 * the title view and feeds progress to an H5Monitor. The start helper builds the intent for this
 * screen.
 */
package com.yidui.ui.webview.container

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import webview.tracking.WebViewTracker
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.apm.H5Monitor
import me.yidui.R

/**
 * A web page screen: loads the "url" extra and shows the page's title unless
 * "web_hide_h5_title" asks to hide it.
 */
open class DetailWebViewActivity : BaseWebViewActivity() {

    var url: String? = null
        protected set

    private val createdAt = SystemClock.elapsedRealtime()
    private var pageStartedAt = createdAt
    private var firstLoadTracked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sharedb_web_screen)
        // "page_url" is read only when "url" is absent; with neither, url stays null, no monitor
        // is made and nothing loads.
        url = intent.getStringExtra(EXTRA_URL) ?: intent.getStringExtra("page_url")
        val titleView = findViewById<TextView>(R.id.sharedb_title)
        if (intent.getBooleanExtra(EXTRA_HIDE_TITLE, false)) titleView.visibility = View.GONE
        val web = findViewById<WebView>(R.id.sharedb_web)
        val monitor = url?.let { H5Monitor(it) }
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageUrl = url ?: ""
                pageStartedAt = SystemClock.elapsedRealtime()
            }

            // The first load is timed from the page's creation, later ones from their own start.
            override fun onPageFinished(view: WebView?, finishedUrl: String?) {
                val first = !firstLoadTracked
                // For example, created at 1000 ms and first finished at 1800 ms reports 800, while
                // a later page started at 5000 and finished at 5300 reports 300.
                val since = if (first) createdAt else pageStartedAt
                // The flag argument marks a finish whose address differs from the one requested,
                // as after a redirect; a null finished address is passed as an empty string.
                WebViewTracker.trackLoading(finishedUrl.orEmpty(), SystemClock.elapsedRealtime() - since, "detail_webview", finishedUrl != url, first)
                firstLoadTracked = true
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                monitor?.onProgressChanged2(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                pageTitle = title ?: ""
                titleView.text = title
            }
        }
        url?.let {
            pageUrl = it
            monitor?.onLoadUrl2(web, it)
            web.loadUrl(it)
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_HIDE_TITLE = "web_hide_h5_title"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, DetailWebViewActivity::class.java).putExtra(EXTRA_URL, url)
            // A non-activity context has no task to join, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
