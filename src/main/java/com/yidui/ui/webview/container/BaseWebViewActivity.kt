package com.yidui.ui.webview.container

import androidx.appcompat.app.AppCompatActivity

/** A screen that shows a web page: the address and the title of the page on show. */
open class BaseWebViewActivity : AppCompatActivity() {

    /** The address of the page on show, "" before one loads. */
    var pageUrl: String = ""
        protected set

    /** The title the page reports, "" until it does. */
    var pageTitle: String = ""
        protected set
}
