package com.yidui.ui.pay

import com.yidui.ui.webview.container.TransparentWebViewActivity

/** The rose purchase page over the current screen (the "url" extra). */
class PayRoseProductActivity : TransparentWebViewActivity()
