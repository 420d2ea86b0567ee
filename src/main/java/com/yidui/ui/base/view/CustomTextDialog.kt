/*
 * A dialog built in code, with the content text above the negative and positive buttons in one
 * vertical column. The views are created with the dialog and only attached in onCreate, so the
 * setters work before show(). Each button closes the dialog first and then tells the listener, if
 * there is one.
 */
package com.yidui.ui.base.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A text dialog with a negative and a positive button.
 */
class CustomTextDialog(context: Context, private val listener: CustomTextDialogListener?) : Dialog(context) {

    /**
     * Each callback receives the dialog itself, so one listener can serve several dialogs and read
     * back their text.
     */
    interface CustomTextDialogListener {
        fun onNegativeClick(dialog: CustomTextDialog)
        fun onPositiveClick(dialog: CustomTextDialog)
    }

    private val contentView = TextView(context)
    private val negativeButton = Button(context)
    private val positiveButton = Button(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        layout.addView(contentView)
        layout.addView(negativeButton)
        layout.addView(positiveButton)
        negativeButton.setOnClickListener {
            dismiss()
            listener?.onNegativeClick(this)
        }
        positiveButton.setOnClickListener {
            dismiss()
            listener?.onPositiveClick(this)
        }
        setContentView(layout)
    }

    fun setContentText(text: CharSequence?) {
        contentView.text = text
    }

    fun setNegativeMainText(text: CharSequence?) {
        negativeButton.text = text
    }

    fun setPositiveMainText(text: CharSequence?) {
        positiveButton.text = text
    }

    /**
     * Returns whatever setContentText last put in the view.
     */
    fun getContentText(): CharSequence? = contentView.text
}
