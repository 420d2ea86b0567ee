package com.yidui.ui.pay.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.yidui.utils.SpUtils

/**
 * Tells the member how many video blind-date cards they hold; it is shown once
 * ("show_get_video_card_dialog").
 */
class VideoBlindDateCardDialog(activity: Activity, currentCount: Int) : AlertDialog(activity) {

    init {
        setMessage("你已获得${currentCount}张视频相亲卡，可免费发起视频相亲")
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了") { dialog, _ -> dialog.dismiss() }
        setOnShowListener { SpUtils.putBoolean("show_get_video_card_dialog", true) }
    }
}
