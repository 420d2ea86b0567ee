package com.yidui.ui.pay

import com.yidui.ui.webview.container.DetailWebViewActivity

/** The rose store, a web page (the "url" extra). */
class ProductRosesActivity : DetailWebViewActivity()
