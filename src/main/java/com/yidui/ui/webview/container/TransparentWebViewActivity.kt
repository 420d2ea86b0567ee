package com.yidui.ui.webview.container

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView

/**
 * A web page over the current screen: the page background is transparent and the title is
 * hidden, as the pop-up pages want.
 */
open class TransparentWebViewActivity : DetailWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.putExtra(EXTRA_HIDE_TITLE, true)
        super.onCreate(savedInstanceState)
        findViewById<WebView>(me.yidui.R.id.sharedb_web).setBackgroundColor(Color.TRANSPARENT)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, TransparentWebViewActivity::class.java).putExtra(EXTRA_URL, url)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
