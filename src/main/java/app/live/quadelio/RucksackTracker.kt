package app.live.quadelio

import CA.a1u
import tracking.EventTracker

/**
 * 背包面板自有埋点工具类。
 */
object RucksackTracker {

    /** 背包页面曝光 */
    fun trackPageView() {
        // Events with no extra properties pass a1u.a0j() as their payload.
        EventTracker.trackEvent("rucksack_page_view", a1u.a0j())
    }

    /** 点击 tab */
    fun trackTabClick() {
        EventTracker.trackEvent("rucksack_tab_click", a1u.a0j())
    }

    /** 背包 tab 展示 */
    fun trackTabShow() {
        EventTracker.trackEvent("rucksack_tab_show", a1u.a0j())
    }

    /** 点击背包中的道具 */
    fun trackPropClick(propName: String?, category: String) {
        // A null prop name becomes an empty string, so the key is always sent.
        EventTracker.trackEvent("rucksack_prop_click", a1u.a0n(
            "prop_name" to (propName ?: ""),
            "category" to category
        ))
    }

    /** 点击充值 */
    fun trackRechargeClick() {
        EventTracker.trackEvent("rucksack_recharge_click", a1u.a0j())
    }
}
