package com.mltech.data.live.datasource.server.response

import java.io.Serializable

/** A member of a live room as the room's messages carry it: who, and the mic they sit on. */
class RoomMemberBean : Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var sex: Int = 0
    var mic: Mic? = null

    class Mic : Serializable {
        var id: Int = 0
        var type: String? = null
    }
}
