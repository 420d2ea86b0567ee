package com.yidui.ui.webview.container

open class DetailWebViewActivity : androidx.appcompat.app.AppCompatActivity()
