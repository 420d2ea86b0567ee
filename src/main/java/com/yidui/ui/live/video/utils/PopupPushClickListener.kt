package com.yidui.ui.live.video.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.gift2.PopupNotificationManager
import com.yidui.ui.live.video.bean.RecommendInviteModel

/** Hears a tap on a live-invite notification (the "popup_push_click_listener" broadcast) and opens the invite. */
class PopupPushClickListener : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        PopupNotificationManager.cancelNotification(context)
        @Suppress("DEPRECATION")
        PopupNotificationManager.handlePopupClick(intent?.getSerializableExtra("inviteModel") as? RecommendInviteModel, context)
    }
}
