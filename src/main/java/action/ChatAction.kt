package action

/**
 * Actions offered by the member card of a live room.
 */
enum class ChatAction(val label: String) {
    AT("@TA"),
    GIVE_GIFT_CHAT("送礼物"),
    GIVE_GIFT("送礼物"),
    GIVE_GIFT_WREATH("送头像花环"),
    GIVE_GIFT_WREATH_UPDATE("升级花环"),
    SWITCH_MIC("换麦"),
    END("结束连麦"),
    ADMIN_SETTING("管理设置"),
}
