package com.yidui.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread. */
object MainThreadPoster {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(block: () -> Unit) {
        handler.post(block)
    }
}
