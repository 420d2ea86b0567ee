package app.ktv.rtc

/** A user's role in an RTC channel, with the engine's code for it. */
enum class ClientRole(val value: Int) {
    BROADCASTER(1),
    AUDIENCE(2);

    companion object {
        fun of(value: Int): ClientRole = if (value == BROADCASTER.value) BROADCASTER else AUDIENCE
    }
}

typealias ClientRoleType = ClientRole
