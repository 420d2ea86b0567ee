/*
 * A two-button dialog built in code; each button dismisses the dialog and then runs the caller's
 * listener for the video seat or the audio seat.
 */
package com.yidui.ui.live.pk_live.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout

/**
 * Lets a PK-room viewer choose between the video seat and a small audio seat.
 */
class PkLiveRequestMicDialog(
    context: Context,
    private val videoListener: () -> Unit,
    private val soundListener: () -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(Button(context).apply {
            text = "视频麦位"
            setOnClickListener {
                // The dialog is dismissed before the listener runs, so a listener that throws
                // still leaves it closed.
                dismiss()
                videoListener()
            }
        })
        layout.addView(Button(context).apply {
            text = "语音小麦"
            setOnClickListener {
                dismiss()
                soundListener()
            }
        })
        setContentView(layout)
    }
}
