/*
 * Sends VIP dialog show and pay-button events through EventTracker using a shared map from
 * buildTrackParams; the pay event also adds pay_entry.
 */
package app.vip

import analytics.EventTracker

/**
 * VIP 弹窗埋点辅助工具
 */
object VipTrackingHelper {

    @JvmStatic
    fun trackDialogShow(dialogClass: String, actionScene: String?) {
        EventTracker.track(
            "vip_dialog_show",
            buildTrackParams(dialogClass, actionScene)
        )
    }

    @JvmStatic
    fun trackPayClick(dialogClass: String, actionScene: String?, payEntry: String = "native") {
        EventTracker.track(
            "vip_pay_btn_click",
            buildTrackParams(dialogClass, actionScene) + ("pay_entry" to payEntry)
        )
    }

    /**
     * A null actionScene is sent as an empty string.
     */
    fun buildTrackParams(dialogClass: String, actionScene: String?): Map<String, Any> {
        return mapOf(
            "type" to dialogClass,
            "action_scene" to (actionScene.orEmpty())
        )
    }
}
