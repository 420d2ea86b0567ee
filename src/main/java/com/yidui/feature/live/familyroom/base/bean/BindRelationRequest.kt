package com.yidui.feature.live.familyroom.base.bean

/**
 * Request to bind (or upgrade) a relation with a member through a gift.
 */
class BindRelationRequest {
    var action: String? = null
    var category: String? = null
    var friend_level: String? = null
    var giftId: String? = null
    var rose_count: String? = null
    var targetId: String? = null
    var scene: String? = null
    var room_type: String? = null
    var room_id: String? = null
    var pay_member_config: String? = null
    var unlock_member: String? = null
    var cupid: String? = null
    var mode: String? = null
}
