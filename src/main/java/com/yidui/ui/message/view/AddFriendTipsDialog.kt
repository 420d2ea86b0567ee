package com.yidui.ui.message.view

import android.app.AlertDialog
import android.content.Context

/** Asks the member to add the other side as a friend before calling ([isAudio] names the call kind). */
class AddFriendTipsDialog(context: Context, private val isAudio: Boolean) : AlertDialog(context) {

    init {
        val kind = if (isAudio) "语音" else "视频"
        setTitle("添加好友")
        setMessage("成为好友后才能发起${kind}通话，先加个好友吧")
        setButton(BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
    }
}
