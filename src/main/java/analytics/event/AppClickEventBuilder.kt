/*
 * Builds a click event named "AppClickEvent" through BaseSensorsEvent. Each setter hands one key
 * and value to the inherited put and returns the same builder, so calls can be chained in any
 * order.
 */
package analytics.event

import android.text.TextUtils
import sensors.BaseSensorsEvent

class AppClickEventBuilder : BaseSensorsEvent("AppClickEvent") {
    fun setElementContent(elementContent: String?): AppClickEventBuilder {
        put("\$element_content", elementContent)
        return this
    }

    fun setTitle(title: String?): AppClickEventBuilder {
        // TextUtils.isEmpty is true for both null and "". So setTitle writes no \$title entry in
        // those cases, unlike the other setters, which pass their value on unchecked.
        if (TextUtils.isEmpty(title)) {
            return this
        }
        put("\$title", title)
        return this
    }

    fun setCommonReferPage(commonReferPage: String?): AppClickEventBuilder {
        put("common_refer_page", commonReferPage)
        return this
    }

    fun setHongniangId(hongniangId: String?): AppClickEventBuilder {
        put("hongniang_ID", hongniangId)
        return this
    }
}
