package com.yidui.ui.friend

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.mltech.core.common.utils.AppContextHolder

/** Confirms a sent friend request; the toast stays about [duration] ms. */
fun showFriendRequestToast(targetId: String?, duration: Long = 2000L) {
    val context = AppContextHolder.getContext()
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(context, "已发送好友申请", if (duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
