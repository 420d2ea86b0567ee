/*
 * A non-cancelable alert whose positive and negative buttons forward their taps to the Callback's
 * onOpen and onClose hooks; each hook does nothing unless a subclass overrides it.
 */
package com.yidui.ui.home.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Asks to turn notifications on before leaving the app.
 */
class OpenNotificationDialog(context: Context, private val callback: Callback) : AlertDialog(context) {

    abstract class Callback {
        open fun onOpen() {}
        open fun onClose() {}
    }

    init {
        setMessage("开启通知，不错过每一条消息")
        // Back presses and outside taps cannot dismiss it, so it closes only through one of the
        // two buttons.
        setCancelable(false)
        setButton(DialogInterface.BUTTON_POSITIVE, "去开启") { _, _ -> callback.onOpen() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "残忍拒绝") { _, _ -> callback.onClose() }
    }
}
