package com.yidui.ui.me

import android.os.Bundle
import com.yidui.ui.webview.container.DetailWebViewActivity

/** The VIP center, a web page (the "url" extra; the VIP purchase page when none is given). */
class ProductVipsActivity : DetailWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.getStringExtra(EXTRA_URL) == null && intent.getStringExtra("page_url") == null) {
            intent.putExtra(EXTRA_URL, config.DeviceInfo.getBaseUrl())
        }
        super.onCreate(savedInstanceState)
    }
}
