package push

import android.content.Context
import android.content.Intent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Handles the home screen being opened from a notification: each registered handler is asked in
 * turn (e.g. by the "intent_key_push" extra) until one takes the click.
 */
object NotifyClickHandler {

    fun interface Handler {
        suspend fun handle(context: Context, intent: Intent?): Boolean
    }

    private val handlers = CopyOnWriteArrayList<Handler>()

    @JvmStatic
    fun register(handler: Handler) {
        if (!handlers.contains(handler)) handlers.add(handler)
    }

    /** Returns whether a handler took the click. */
    suspend fun handle(context: Context, intent: Intent?): Boolean {
        for (handler in handlers) {
            if (handler.handle(context, intent)) return true
        }
        return false
    }
}
