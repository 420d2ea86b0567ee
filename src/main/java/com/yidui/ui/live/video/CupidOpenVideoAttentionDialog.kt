package com.yidui.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Reminds a matchmaker to open a video blind date. */
class CupidOpenVideoAttentionDialog(context: Context, notice: String) : AlertDialog(context) {

    init {
        setTitle("开播提醒")
        setMessage(notice)
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
    }
}
