package com.yidui.ui.message.view

import android.app.AlertDialog
import android.content.Context

/** Tells the member that a function unlocks only at friendship level [level]. */
class FunctionLimitDialog(context: Context, private val level: Int) :
    AlertDialog(context) {

    init {
        setTitle("功能未解锁")
        setMessage("亲密度达到${level}级后才可使用该功能，多聊聊天提升亲密度吧")
        setButton(BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
    }
}
