/*
 * An AlertDialog whose two buttons go either to the private share step or to a caller-supplied
 * listener. The listener is optional, so until setOnClickLisenter is called, the exit button only
 * closes the dialog.
 */
package com.yidui.ui.share

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import base.TimeFormatter
import com.yidui.utils.PrefUtils

/**
 * Offers to share the app before leaving. Showing it stamps "exit_show_share_dialog_time";
 * sharing marks "<today>today_is_shared"; leaving calls the listener's onFinish.
 */
class ExitShareDialog(private val activity: Activity) : AlertDialog(activity) {

    /**
     * Callers subclass it and override only what they need; onFinish does nothing by default.
     */
    abstract class OnClickListener {
        open fun onFinish() {}
    }

    private var listener: OnClickListener? = null

    init {
        setMessage("把这里分享给好友，一起来交朋友吧")
        setButton(DialogInterface.BUTTON_POSITIVE, "分享") { _, _ -> share() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "退出") { _, _ -> listener?.onFinish() }
        setOnShowListener { PrefUtils.putString("exit_show_share_dialog_time", TimeFormatter.now()) }
    }

    fun setOnClickLisenter(listener: OnClickListener) {
        this.listener = listener
    }

    private fun share() {
        // The shared mark is written before the chooser opens, so it is set even if the member
        // then backs out of the chooser.
        PrefUtils.putBoolean(TimeFormatter.now() + "today_is_shared", true)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "快来和我一起交朋友吧")
        // createChooser lets the member pick the target app each time, and starting from the
        // owning activity needs no new-task flag.
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }
}
