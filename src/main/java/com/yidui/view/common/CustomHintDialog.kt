package com.yidui.view.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.utils.PrefUtils

/**
 * A confirm dialog with an optional "don't remind me again" box. [showSpendRosesDialog]
 * skips the dialog once the member ticked that box (the flag saved under the given key).
 */
open class CustomHintDialog @JvmOverloads constructor(
    context: Context,
    private val callback: CustomHintDialogCallback?,
    cancelable: Boolean = true
) : Dialog(context) {

    interface CustomHintDialogCallback {
        fun onPositiveBtnClick(dialog: CustomHintDialog)
        fun onNegativeBtnClick(dialog: CustomHintDialog)
    }

    private val contentView = TextView(context).apply { textSize = 15f; gravity = Gravity.CENTER }
    val checkBox: CheckBox = CheckBox(context).apply { text = "不再提醒" }

    init {
        setCancelable(cancelable)
        val negative = Button(context).apply { text = "取消" }
        val positive = Button(context).apply { text = "确定" }
        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(negative, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(positive, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 24)
            addView(contentView)
            addView(checkBox)
            addView(buttons)
        })
        negative.setOnClickListener {
            dismiss()
            callback?.onNegativeBtnClick(this)
        }
        positive.setOnClickListener {
            dismiss()
            callback?.onPositiveBtnClick(this)
        }
    }

    /**
     * Shows [content] for confirming a spend, unless the member asked under [prefKey] not to be
     * reminded. Returns whether the dialog is shown.
     */
    @JvmOverloads
    fun showSpendRosesDialog(content: CharSequence?, showCheckBox: Boolean, prefKey: String?, cancelable: Boolean = true): Boolean {
        if (prefKey != null && PrefUtils.getBoolean(context, prefKey, false)) return false
        contentView.text = content
        checkBox.visibility = if (showCheckBox) android.view.View.VISIBLE else android.view.View.GONE
        checkBox.isChecked = false
        setCancelable(cancelable)
        show()
        return true
    }
}
