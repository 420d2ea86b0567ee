package com.yidui.ui.message

import com.yidui.ui.message.bean.PushMsg
import java.io.Serializable

/** A push message the app re-posts locally, with its retry plan. */
class LocalPushMsg : Serializable {
    var pushMsg: PushMsg? = null
    var retryTimes: Int = 0
    var retryDuration: Long = 0L
    var lastNotifyAt: Long = 0L
}
