package notify

/**
 * What a notification opens when tapped: its intent carries [value] under [EXTRA_KEY], and the
 * handler registered for that value (see app.notify.NotifyHandlers) acts on it.
 */
enum class NotifyIntentKey(val value: String) {
    NOTIFY_INTENT_LIVE_SYSTEM_INVITE("live_system_invite"),
    NOTIFY_INTENT_VISITOR_RECORD("visitor_record"),
    NOTIFY_INTENT_MOMENT("moment");

    companion object {
        const val EXTRA_KEY = "intent_key_push"
    }
}
