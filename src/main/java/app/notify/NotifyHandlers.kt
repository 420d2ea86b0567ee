package app.notify

import android.content.Context
import android.content.Intent
import app.notification.MomentTrack
import app.notification.NotifyCategory
import app.notification.NotifyIntentKey

/** The handlers of tapped notifications; the screen a tap opens hands its intent to [dispatch]. */
object NotifyHandlers {

    private val handlers: List<BaseNotify> = listOf(
        MomentNotify(NotifyCategory.MOMENT, NotifyIntentKey.NOTIFY_INTENT_MOMENT.value, MomentTrack())
    )

    /** Lets the handler the intent's notification names act on it; false when none does. */
    suspend fun dispatch(context: Context, intent: Intent?): Boolean =
        handlers.firstOrNull { it.isValidIntent(intent) }?.handle(context, intent) ?: false
}
