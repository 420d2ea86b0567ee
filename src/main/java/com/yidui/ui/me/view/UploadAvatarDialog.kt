package com.yidui.ui.me.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.ui.me.avatar.BeautyCameraActivity

/**
 * Asks the member to upload an avatar: take a photo or pick one. The listener hears the button
 * first and may stop the action by returning false.
 */
class UploadAvatarDialog(context: Context) : Dialog(context) {

    interface OnClickViewListener {
        /** [type] is [TYPE_CAMERA] or [TYPE_ALBUM]; false stops the dialog's own action. */
        fun onClick(view: Button, type: Int): Boolean
    }

    private var listener: OnClickViewListener? = null

    init {
        val camera = Button(context).apply { text = "拍照上传" }
        val album = Button(context).apply { text = "从相册选择" }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 24)
            addView(TextView(context).apply { text = "上传真实头像，更容易被喜欢" })
            addView(camera)
            addView(album)
        })
        camera.setOnClickListener { onButton(camera, TYPE_CAMERA) }
        album.setOnClickListener { onButton(album, TYPE_ALBUM) }
    }

    fun setOnClickViewListener(listener: OnClickViewListener?) {
        this.listener = listener
    }

    private fun onButton(button: Button, type: Int) {
        if (listener?.onClick(button, type) != false) {
            val intent = if (type == TYPE_CAMERA) Intent(context, BeautyCameraActivity::class.java)
            else Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            runCatching { context.startActivity(intent) }
        }
        dismiss()
    }

    companion object {
        const val TYPE_CAMERA = 0
        const val TYPE_ALBUM = 1
    }
}
