package app.live.quadelio

import tracking.EventTracker

/**
 * 背包面板自有埋点工具类。
 */
object RucksackTracker {

    /** 背包页面曝光 */
    fun trackPageView() {
        // Events with no extra properties pass emptyMap() as their payload.
        EventTracker.trackEvent("rucksack_page_view", emptyMap())
    }

    /** 点击 tab */
    fun trackTabClick() {
        EventTracker.trackEvent("rucksack_tab_click", emptyMap())
    }

    /** 背包 tab 展示 */
    fun trackTabShow() {
        EventTracker.trackEvent("rucksack_tab_show", emptyMap())
    }

    /** 点击背包中的道具 */
    fun trackPropClick(propName: String?, category: String) {
        // A null prop name becomes an empty string, so the key is always sent.
        EventTracker.trackEvent("rucksack_prop_click", mapOf(
            "prop_name" to (propName ?: ""),
            "category" to category
        ))
    }

    /** 点击充值 */
    fun trackRechargeClick() {
        EventTracker.trackEvent("rucksack_recharge_click", emptyMap())
    }
}
