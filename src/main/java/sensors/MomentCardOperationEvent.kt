package sensors

/**
 * An operation on a moment card (an exposure, a click) with the card's member, kind, live state,
 * tag, position and recommendation ids.
 */
class MomentCardOperationEvent(
    elementContent: String?,
    operationType: String?,
    memberId: String?,
    momentType: String?,
    isLive: Boolean,
    liveType: String?,
    memberAge: String?,
    memberSex: String?,
    roomId: String?,
    tagName: String?,
    momentId: String?,
    age: Int,
    recomId: String?,
    exptRecomId: String?,
    tagContent: String?,
    screenPosition: String?,
    isTop: Boolean?,
    extMap: Map<String, String>?,
) : BaseSensorsEvent("moment_card_operation") {

    /** Whether the page title is filled in when the event is sent. */
    private var needUpdateTitle: Boolean = true

    init {
        put("element_content", elementContent)
        put("operation_type", operationType)
        put("member_id", memberId)
        put("moment_type", momentType)
        put("is_live", isLive)
        put("live_type", liveType)
        put("member_age", memberAge)
        put("member_sex", memberSex)
        put("room_ID", roomId)
        put("tag_name", tagName)
        put("moment_id", momentId)
        put("age", age)
        put("recom_id", recomId)
        put("expt_recom_id", exptRecomId)
        put("tag_content", tagContent)
        put("screen_position", screenPosition)
        put("is_top", isTop)
        extMap?.forEach { (k, v) -> put(k, v) }
    }

    fun setNeedUpdateTitle(update: Boolean) {
        needUpdateTitle = update
    }
}
