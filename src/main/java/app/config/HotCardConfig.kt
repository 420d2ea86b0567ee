package app.config

/**
 * ClassName: HotCardConfig
 * Description: 热聊卡配置
 */
object HotCardConfig {

    /**
     * Storage key for the flag recording whether the hot card rules have been shown.
     */
    val showHotCardRulesKey: String = "has_show_hot_card_rules"
}
