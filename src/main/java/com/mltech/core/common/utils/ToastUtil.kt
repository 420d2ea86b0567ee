/*
 * Every toast entry point ends in show or showAt. Both drop null or empty text, then build the
 * Toast with the holder's application context on the main thread through post. The resource-id
 * variants resolve the string first and then reuse the text path.
 */
package com.mltech.core.common.utils

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

/**
 * Shows short toasts from any thread on the main thread.
 */
object ToastUtil {

    /**
     * Created on first use and bound to the main looper, so toasts posted from any thread run
     * there.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun post(block: () -> Unit) {
        // Runs at once when already on the main thread; otherwise it is queued on the main handler
        // and shows later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    @JvmStatic
    @JvmOverloads
    fun show(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (text.isNullOrEmpty()) return
        post { Toast.makeText(AppContextHolder.getContext(), text, duration).show() }
    }

    @JvmStatic
    fun show(resId: Int) {
        // The string is resolved before anything is posted, so an unknown id throws here from
        // getString on the calling thread.
        show(AppContextHolder.getContext().getString(resId))
    }

    @JvmStatic
    fun showToast(text: String?) = show(text)

    @JvmStatic
    fun showToast(resId: Int) = show(resId)

    @JvmStatic
    fun showText(text: String?) = show(text)

    @JvmStatic
    fun showTextRes(resId: Int) = show(resId)

    /** [duration] takes Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    @JvmStatic
    @JvmOverloads
    fun showMessage(text: String?, duration: Int = Toast.LENGTH_SHORT) = show(text, duration)

    @JvmStatic
    fun showAt(text: String?, gravity: Int, xOffset: Int, yOffset: Int) {
        if (text.isNullOrEmpty()) return
        post {
            val toast = Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT)
            // A gravity of 0 (Gravity.NO_GRAVITY) is replaced by CENTER, so the offsets are
            // measured from the centre.
            toast.setGravity(if (gravity == 0) Gravity.CENTER else gravity, xOffset, yOffset)
            toast.show()
        }
    }
}
