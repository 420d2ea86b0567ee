/*
 * An alert showing the given progress text under a fixed title, with one button that just
 * dismisses it.
 */
package com.yidui.ui.live.video

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** Shows a matchmaker today's task progress. */
class CupidsTaskProgressTipDialog(context: Context, progress: String) : AlertDialog(context) {

    init {
        setTitle("今日红娘任务")
        setMessage(progress)
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
    }
}
