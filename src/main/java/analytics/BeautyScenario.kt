package analytics

/** The scenarios whose beauty settings are kept apart, each under its own prefs key. */
object BeautyScenario {
    enum class RoomMode(private val key: String) {
        PARTY_ROOM("party_room"),
        ONE2ONE_ROOM("one2one_room");

        fun key(): String = key
    }
}
