package stat

import sensors.BaseSensorsEvent

/** A tap on a member card, tracked as a mutual-click event. */
class MemberClickEvent(
    val memberId: String?,
    val objectType: String,
    val operation: String,
    val referPage: String? = null,
) : BaseSensorsEvent("mutual_click_template") {
    init {
        put("mutual_object_ID", memberId)
        put("mutual_object_type", objectType)
        put("mutual_click_type", operation)
        put("mutual_click_refer_page", referPage)
    }
}
