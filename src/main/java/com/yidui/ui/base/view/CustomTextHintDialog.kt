/*
 * The dialog builds its whole layout in the constructor, so the chained setters can be called
 * before show(). The layout is title, content, a row with the negative and positive buttons, and a
 * hidden single button. setSingleBtText swaps the row for the single button. The single button
 * reports a positive click, so a caller handles both layouts in onPositiveClick. Without a
 * listener, every button still closes the dialog.
 */
package com.yidui.ui.base.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A hint dialog: title, content, and either a positive and a negative button or one single
 * button. The listener hears which button was pressed; each press closes the dialog.
 */
open class CustomTextHintDialog(context: Context) : Dialog(context) {

    /** Both buttons; the negative one does nothing unless overridden. */
    interface OnClickListener {
        fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {}
        fun onPositiveClick(customTextHintDialog: CustomTextHintDialog)
    }

    /**
     * These four types add nothing to OnClickListener. An implementer only has to write
     * onPositiveClick.
     */
    interface ClickListener : OnClickListener

    interface OnDialogClickListener : OnClickListener

    abstract class SimpleOnClickListener : OnClickListener

    abstract class PositiveClickListener : OnClickListener

    private val titleView = TextView(context).apply { textSize = 17f; gravity = Gravity.CENTER }
    /**
     * The content stays hidden until setContentText gives it non-empty text.
     */
    private val contentView = TextView(context).apply { textSize = 14f; gravity = Gravity.CENTER; visibility = View.GONE }
    private val negativeButton = Button(context).apply { text = "取消" }
    val positiveButton = Button(context).apply { text = "确定" }
    /**
     * The single button stays hidden until setSingleBtText shows it.
     */
    private val singleButton = Button(context).apply { visibility = View.GONE }
    private var listener: OnClickListener? = null

    init {
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Both buttons use width 0 with weight 1, so they split the row evenly.
            addView(negativeButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(positiveButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 24)
            addView(titleView)
            addView(contentView)
            addView(buttons)
            addView(singleButton)
        }
        setContentView(root)
        // dismiss runs before the listener on every button, so a callback sees the dialog already
        // closed.
        negativeButton.setOnClickListener {
            dismiss()
            listener?.onNegativeClick(this)
        }
        positiveButton.setOnClickListener {
            dismiss()
            listener?.onPositiveClick(this)
        }
        singleButton.setOnClickListener {
            dismiss()
            listener?.onPositiveClick(this)
        }
    }

    fun setTitleText(text: CharSequence?): CustomTextHintDialog = apply { titleView.text = text }

    fun setContentText(text: CharSequence?): CustomTextHintDialog = apply {
        // Null or empty text hides the content view again, so the title moves up against the
        // buttons.
        contentView.text = text
        contentView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setPositiveText(text: CharSequence?): CustomTextHintDialog = apply { positiveButton.text = text }
    fun setNegativeText(text: CharSequence?): CustomTextHintDialog = apply { negativeButton.text = text }
    /**
     * These are the same as setPositiveText and setNegativeText.
     */
    fun setPositiveMainText(text: CharSequence?): CustomTextHintDialog = setPositiveText(text)
    fun setNegativeMainText(text: CharSequence?): CustomTextHintDialog = setNegativeText(text)

    /** Replaces the two buttons with one that acts as the positive button. */
    fun setSingleBtText(text: CharSequence?): CustomTextHintDialog = apply {
        singleButton.text = text
        // Hiding the negative button's parent hides the whole two-button row, positive button
        // included. No setter shows that row again.
        singleButton.visibility = View.VISIBLE
        (negativeButton.parent as View).visibility = View.GONE
    }

    fun setCancelabelTouchOutside(cancelable: Boolean): CustomTextHintDialog = apply { setCanceledOnTouchOutside(cancelable) }

    fun setDimAmount(amount: Float): CustomTextHintDialog = apply { window?.setDimAmount(amount) }

    /**
     * Each call replaces the earlier listener. Passing null leaves the buttons only closing the
     * dialog.
     */
    fun setOnClickListener(listener: OnClickListener?): CustomTextHintDialog = apply { this.listener = listener }

    fun getTitleText(): CharSequence = titleView.text
    fun getContentText(): CharSequence = contentView.text
}
