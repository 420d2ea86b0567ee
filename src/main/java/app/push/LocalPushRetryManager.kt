/*
 * Clears pending local-push retries. stopRetry hands off to cancelAllRetries only when no push
 * type is given. cancelAllRetries stores an empty LocalPushMsg through scheduleRetry, drops every
 * callback and message queued on the main-thread handler, and reports a retry-cancel analytics
 * event. scheduleRetry packs a push message with its retry count, interval and last notify time,
 * and hands the result to ActivityUtils to store.
 */
package app.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsService
import app.logging.LogFacade
import com.yidui.ui.message.LocalPushMsg
import com.yidui.ui.message.bean.PushMsg
import com.yidui.utils.ActivityUtils
import java.util.HashMap

object LocalPushRetryManager {
    private var tag: String = LocalPushRetryManager::class.java.simpleName
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    fun stopRetry(ctx: Context, pushType: String?, from: String?) {
        LogFacade.info(tag, "stopRetry,pushType:$pushType")
        if (null == pushType) {
            cancelAllRetries(ctx, from)
        }
    }

    fun cancelAllRetries(context: Context?, from: String?) {
        // Storing a message with a null push and zero counters replaces whatever retry state was
        // stored before.
        scheduleRetry(context, null, 0, 0, 0)
        mainHandler.removeCallbacksAndMessages(null)
        AnalyticsService.getInstance().track("/notification/retryCancel") {
            buildRetryCancelParams(from, this)
        }
    }

    private fun buildRetryCancelParams(from: String?, map: HashMap<String, String>) {
        // pushType is sent empty, since this event covers every type at once.
        map["pushType"] = ""
        map["from"] = from ?: ""
    }

    fun scheduleRetry(
        ctx: Context?,
        data: PushMsg?,
        times: Int,
        duration: Long,
        lastTime: Long
    ) {
        val localPushMsg = LocalPushMsg()
        localPushMsg.pushMsg = data
        localPushMsg.retryDuration = duration
        localPushMsg.retryTimes = times
        localPushMsg.lastNotifyAt = lastTime
        ActivityUtils.setLocalPushMsg(ctx, localPushMsg)
    }

    fun cancelNotification(context: Context, notifyId: Int) {
        NotificationManagerCompat.from(context).cancel(notifyId)
    }
}
