/*
 * Builds an update prompt from an AppVersions record and passes its show, cancel and dismiss
 * moments to an optional listener. A cancel first tells AppUpdateState that the check has
 * finished, then tells the listener.
 */
package com.yidui.ui.update

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.yidui.model.config.AppVersions
import update.AppUpdateState
import upgrade.UpdateSource

/**
 * Offers a new version: "立即更新" opens its download url, "以后再说" cancels. A forced update
 * can't be cancelled.
 */
class AppUpdateDialog(
    val source: UpdateSource,
    private val activity: Activity,
    private val versions: AppVersions,
    private val fromSettings: Boolean,
    private val listener: OnUpdateListener?
) : AlertDialog(activity) {

    abstract class OnUpdateListener {
        open fun onShow() {}
        open fun onCancel() {}
        open fun onDismiss() {}
    }

    init {
        // With no version name the title is just the prefix, and trim drops its trailing space.
        setTitle("发现新版本 ${versions.version ?: ""}".trim())
        setMessage(versions.content ?: "")
        // For a forced version, neither back nor an outside touch can cancel, and no cancel button
        // is added below, so the dialog can only be left through the update button.
        setCancelable(!versions.force)
        setButton(DialogInterface.BUTTON_POSITIVE, "立即更新") { _, _ ->
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(versions.url)))
        }
        if (!versions.force) {
            setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说") { dialog, _ -> dialog.cancel() }
        }
        setOnShowListener { listener?.onShow() }
        setOnCancelListener {
            AppUpdateState.onCheckFinished()
            listener?.onCancel()
        }
        setOnDismissListener { listener?.onDismiss() }
    }
}
