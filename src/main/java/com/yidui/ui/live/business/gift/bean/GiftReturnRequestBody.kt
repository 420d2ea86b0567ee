package com.yidui.ui.live.business.gift.bean

/** The JSON body of a returned gift (a family reciprocation invite). */
data class GiftReturnRequestBody(
    val gift_id: Int,
    val target_id: String?,
    val scene_type: String?,
    val scene_id: String?,
    val count: Int,
    val box_category: String?,
    val package_gift_id: Int,
    val boost_id: Int,
    val recom_id: String,
    val new_scene_id: String?,
    val new_scene_type: String?,
    val action_from: String,
    val pay_scene: String?,
    val price: Int,
    val name: String,
    val enter_room_type: String,
    val enter_room_uuid: String,
)
