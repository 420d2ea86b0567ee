package com.yidui.utils

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.widget.PopupWindow

/** Dismisses the popup if it shows and its window is still attached. */
fun PopupWindow.safeDismiss() {
    if (!isShowing) return
    runCatching { dismiss() }
}

/** Dismisses the dialog if it shows and its activity is still alive. */
fun Dialog.safeDismiss() {
    if (!isShowing) return
    val activity = (context as? Activity) ?: ((context as? ContextWrapper)?.baseContext as? Activity)
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return
    runCatching { dismiss() }
}
