/*
 * Builds a two-button prompt from the given message. Cancel and confirm each dismiss the dialog
 * first and then tell the callback which button was chosen, passing this dialog. With a null
 * callback, either button only closes the dialog.
 */
package com.yidui.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A live-room prompt (e.g. "connection lost, reconnect?") with confirm and cancel.
 */
class CustomVideoDialog(
    context: Context,
    private val message: CharSequence?,
    private val callback: DialogCallback?,
) : Dialog(context) {

    /**
     * Each method is called after dismiss() and receives the dialog itself, so the implementation
     * can tell which dialog answered.
     */
    interface DialogCallback {
        fun onConfirm(dialog: CustomVideoDialog)
        fun onCancel(dialog: CustomVideoDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(TextView(context).apply { text = message })
        layout.addView(Button(context).apply {
            text = "取消"
            setOnClickListener {
                dismiss()
                callback?.onCancel(this@CustomVideoDialog)
            }
        })
        layout.addView(Button(context).apply {
            text = "确定"
            setOnClickListener {
                dismiss()
                callback?.onConfirm(this@CustomVideoDialog)
            }
        })
        setContentView(layout)
    }
}
