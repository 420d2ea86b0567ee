package com.yidui.base.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * The app's own background service, bound by the home screen while it lives.
 */
class YiduiService : Service() {

    inner class LocalBinder : Binder() {
        fun getService(): YiduiService = this@YiduiService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
