/*
 * Builds a non-cancelable alert from a GovernTip, so the notice closes only through its button,
 * which dismisses it and then calls onConfirm.
 */
package com.yidui.ui.live.video

import android.app.AlertDialog
import android.content.Context
import com.yidui.ui.live.video.bean.GovernTip

/**
 * Shows a governance notice; [onConfirm] runs when the user acknowledges it.
 */
class CupidGovernDialog(
    private val context: Context,
    private val data: GovernTip,
    private val onConfirm: () -> Unit,
) {
    private var dialog: AlertDialog? = null

    fun show() {
        dialog = AlertDialog.Builder(context)
            .setTitle(data.title ?: "")
            .setMessage(data.content)
            .setCancelable(false)
            .setPositiveButton("我知道了") { d, _ ->
                d.dismiss()
                onConfirm()
            }
            .show()
    }

    /**
     * False before show is called, since no dialog exists yet.
     */
    fun isShowing(): Boolean = dialog?.isShowing == true
}
