package action

/**
 * Actions offered by the member card of a live room.
 */
enum class ChatAction {
    AT,
    GIVE_GIFT_CHAT,
    GIVE_GIFT,
    GIVE_GIFT_WREATH,
    GIVE_GIFT_WREATH_UPDATE,
    SWITCH_MIC,
    END,
    ADMIN_SETTING,
}
