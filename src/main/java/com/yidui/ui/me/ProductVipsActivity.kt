package com.yidui.ui.me

import com.yidui.ui.webview.container.DetailWebViewActivity

/** The VIP center, a web page (the "url" extra). */
class ProductVipsActivity : DetailWebViewActivity()
