package app.notify

import android.content.Context
import android.content.Intent
import app.notification.NotifyCategory
import app.notification.NotifyIntentKey

/** Handles the tap on a notification whose intent carries [intentKey] under [NotifyIntentKey.EXTRA_KEY]. */
abstract class BaseNotify(val intentKey: String) {

    constructor(notifyEnum: NotifyIntentKey) : this(notifyEnum.value)

    /** Acts on the tapped notification's intent; true when it was handled. */
    abstract suspend fun handle(context: Context, intent: Intent?): Boolean

    /** Whether [intent] comes from a notification this handler is for. */
    fun isValidIntent(intent: Intent?): Boolean = intent?.getStringExtra(NotifyIntentKey.EXTRA_KEY) == intentKey
}

/** A notification handler whose taps are tracked under its [category]. */
abstract class BaseTrackNotify(val category: NotifyCategory, intentKey: String) : BaseNotify(intentKey)
