package style

/** Row style switches of the conversation list, set from the app config. */
object ConversationStyle {
    @Volatile
    var rankStyleEnabled = false

    @Volatile
    var brandHidden = false

    fun isRankStyleEnabled(): Boolean = rankStyleEnabled

    fun isBrandHidden(): Boolean = brandHidden
}
