/*
 * A text dialog built in code: a message above an end-aligned row holding the negative button,
 * then the positive one. The setters return the dialog for chaining and write straight into views
 * created with it, so they work before or after show. A button press sets a flag before
 * dismissing, so the dismiss listener can tell a press from any other close.
 */
package com.mltech.core.uikit.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The UI kit's text dialog: a message with a negative and a positive button. A button press
 * reports to the listener and closes the dialog; closing it otherwise reports [OnClickListener.onClose].
 */
class UiKitTextDialog(context: Context, private val listener: OnClickListener?) : Dialog(context) {

    interface OnClickListener {
        fun onClose(dialog: UiKitTextDialog)
        fun onNegativeClick(dialog: UiKitTextDialog)
        fun onPositiveClick(dialog: UiKitTextDialog)
    }

    /**
     * Padding is in raw pixels, so it looks smaller on denser screens.
     */
    private val contentView = TextView(context).apply { setPadding(48, 48, 48, 32) }
    private val negativeButton = Button(context)
    private val positiveButton = Button(context)
    /**
     * Never reset, so after one press, later dismissals of this instance no longer report onClose.
     */
    private var buttonPressed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            addView(negativeButton)
            addView(positiveButton)
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(contentView)
            addView(buttons)
        })
        negativeButton.setOnClickListener { press { listener?.onNegativeClick(this) } }
        positiveButton.setOnClickListener { press { listener?.onPositiveClick(this) } }
        // Every dismissal passes here, including those that press triggers, hence the flag check.
        setOnDismissListener { if (!buttonPressed) listener?.onClose(this) }
    }

    /**
     * The flag is set before the action and dismiss so the dismiss listener sees it; the action
     * runs while the dialog is still showing.
     */
    private fun press(action: () -> Unit) {
        buttonPressed = true
        action()
        dismiss()
    }

    fun setContentText(text: CharSequence?): UiKitTextDialog = apply { contentView.text = text }

    fun setNegativeMainText(text: CharSequence?): UiKitTextDialog = apply { negativeButton.text = text }

    fun setPositiveMainText(text: CharSequence?): UiKitTextDialog = apply { positiveButton.text = text }
}
