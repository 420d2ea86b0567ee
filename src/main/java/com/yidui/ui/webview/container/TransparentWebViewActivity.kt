package com.yidui.ui.webview.container

open class TransparentWebViewActivity : androidx.appcompat.app.AppCompatActivity()
