package com.mltech.core.game

import android.webkit.WebView
import org.koin.core.module.Module

/**
 * The Koin modules of this layer that AppDelegate starts; each part adds its module here.
 */
object GameModule {
    @JvmStatic
    fun modules(): List<Module> = listOf()

    /** Games run as H5 pages, so they need a WebView implementation on the device. */
    @JvmStatic
    fun isGameSupported(): Boolean = WebView.getCurrentWebViewPackage() != null
}
