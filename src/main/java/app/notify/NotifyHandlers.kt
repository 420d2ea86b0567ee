package app.notify

import android.content.Context
import android.content.Intent
import app.notification.MomentTrack
import app.notification.NotifyCategory
import app.notification.NotifyIntentKey
import push.NotifyClickHandler

/**
 * The handlers of tapped notifications; registered with [NotifyClickHandler], which the home screen
 * hands the intent a tap opened it with.
 */
object NotifyHandlers : NotifyClickHandler.Handler {

    private val handlers: List<BaseNotify> = listOf(
        VisitorRecordNotify(NotifyIntentKey.NOTIFY_INTENT_VISITOR_RECORD),
        RecommendInviteNotify(NotifyIntentKey.NOTIFY_INTENT_LIVE_SYSTEM_INVITE),
        MomentNotify(NotifyCategory.MOMENT, NotifyIntentKey.NOTIFY_INTENT_MOMENT.value, MomentTrack())
    )

    /** Lets the handler the intent's notification names act on it; false when none does. */
    suspend fun dispatch(context: Context, intent: Intent?): Boolean =
        handlers.firstOrNull { it.isValidIntent(intent) }?.handle(context, intent) ?: false

    override suspend fun handle(context: Context, intent: Intent?): Boolean = dispatch(context, intent)
}
