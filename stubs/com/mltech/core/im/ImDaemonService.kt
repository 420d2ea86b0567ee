// Stand-in for the IM SDK's daemon service (the IM connection can't be had here): a bindable
// service that keeps no connection.
package com.mltech.core.im

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class ImDaemonService : Service() {

    private val binder = Binder()

    override fun onBind(intent: Intent?): IBinder = binder
}
