/*
 * A system alert that shows a points message and closes from its single confirm button.
 */
package com.yidui.ui.abtest.realGift.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * Tells how many points a chat earned.
 */
class ReceiveScoreDialog(context: Context) : AlertDialog(context) {

    init {
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
    }

    /**
     * Puts the text in the message body, not the title, and returns this for chaining.
     */
    fun setTitleText(text: String): ReceiveScoreDialog {
        setMessage(text)
        return this
    }
}
