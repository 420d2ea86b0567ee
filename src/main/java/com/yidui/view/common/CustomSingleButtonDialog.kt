package com.yidui.view.common

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.utils.ImageLoader

/**
 * A dialog with one button asking the member to complete a piece of their profile (avatar,
 * photo check, phone). The callback hears which [Model] the button was pressed for.
 */
open class CustomSingleButtonDialog(
    context: Context,
    private val callback: Callback?
) : Dialog(context) {

    enum class Model(val title: String, val button: String) {
        UPLOAD_AVATAR("上传头像", "去上传"),
        PICTURE_AUTH("真人认证", "去认证"),
        PHONE_AUTH("绑定手机号", "去绑定")
    }

    interface Callback {
        fun onButtonClick(dialog: CustomSingleButtonDialog, model: Model?)
    }

    private val avatarView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = TextView(context).apply { textSize = 17f; gravity = Gravity.CENTER }
    private val contentView = TextView(context).apply { textSize = 14f; gravity = Gravity.CENTER }
    private val button = Button(context)
    var model: Model? = null
        private set

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 24)
            addView(avatarView, LinearLayout.LayoutParams(160, 160).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(titleView)
            addView(contentView)
            addView(button)
        })
        button.setOnClickListener {
            dismiss()
            callback?.onButtonClick(this, model)
        }
    }

    /** Fills the dialog for [model]: the member's avatar if given, the text, and the button. */
    fun setPerfectInfoView(avatarUrl: String?, content: String?, buttonText: String?, model: Model): CustomSingleButtonDialog {
        this.model = model
        titleView.text = model.title
        contentView.text = content
        button.text = buttonText ?: model.button
        avatarView.visibility = if (avatarUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!avatarUrl.isNullOrEmpty()) ImageLoader.getInstance().load(avatarView, avatarUrl)
        return this
    }

    companion object {
        /** Asks the member to bind a phone number; [from] names the page asking. */
        @JvmStatic
        @JvmOverloads
        fun showPhoneAuthDialog(context: Context, positiveText: String?, from: String?, callback: Callback? = null): CustomSingleButtonDialog =
            CustomSingleButtonDialog(context, callback).apply {
                show()
                setPerfectInfoView(null, null, positiveText, Model.PHONE_AUTH)
            }

        @JvmStatic
        fun showPhoneAuthPage(context: Context): CustomSingleButtonDialog = showPhoneAuthDialog(context, null, null)
    }
}
