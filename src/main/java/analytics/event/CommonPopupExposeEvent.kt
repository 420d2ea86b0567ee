/*
 * Builds the "common_popup_expose" event through BaseSensorsEvent. Each setter passes its value to
 * the inherited put without any check, null included, and returns the same instance so calls can
 * be chained.
 */
package analytics.event

import sensors.BaseSensorsEvent

class CommonPopupExposeEvent : BaseSensorsEvent("common_popup_expose") {
    /**
     * The common_refer_page and hongniang_ID keys match those written by AppClickEventBuilder.
     */
    fun setCommonReferPage(commonReferPage: String?): CommonPopupExposeEvent {
        put("common_refer_page", commonReferPage)
        return this
    }

    fun setCommonPopupPosition(commonPopupPosition: String?): CommonPopupExposeEvent {
        put("common_popup_position", commonPopupPosition)
        return this
    }

    fun setCommonPopupType(commonPopupType: String?): CommonPopupExposeEvent {
        put("common_popup_type", commonPopupType)
        return this
    }

    fun setHongniangId(hongniangId: String?): CommonPopupExposeEvent {
        put("hongniang_ID", hongniangId)
        return this
    }
}
