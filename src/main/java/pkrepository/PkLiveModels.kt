package pkrepository

import com.yidui.ui.me.bean.V2Member

/** Managers of a PK room. */
class PkManagers {
    var members: List<V2Member>? = null
}

/** Current PK state of a room. */
class PkLiveStatus {
    var pk_id: String? = null
    var status: Int = 0
    var left_seconds: Int = 0
    var red_score: Long = 0
    var blue_score: Long = 0
}

/** Avatar gift effect worn by a member. */
class PkAvatarGift {
    var member_id: String? = null
    var gift_id: Int = 0
    var svga_url: String? = null
}

/** Avatar gift effects of a room, keyed by member id. */
class PkAvatarGiftResponse {
    var members_map: Map<String, PkAvatarGift>? = null
}

/** Session returned when joining a room. */
class PkJoinResult {
    var session_id: String? = null
}
