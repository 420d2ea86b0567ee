package com.yidui.feature.home.guest.bean

import com.mltech.data.message.bean.LabelModel
import com.yidui.ui.me.bean.Brand
import com.yidui.ui.me.bean.LiveStatus
import com.yidui.ui.me.bean.RelationshipProposal
import java.io.Serializable

/** A member in the guest (visitor) lists: profile, place, live state, moments and hobby tags. */
open class GuestMember : Serializable {
    var id: String? = null
    var nickname: String? = null
    var avatar_url: String? = null
    var age: Int = 0
    var sex: Int = -1
    var online: Int = 0
    var like_me: Boolean = false
    var monologue: String? = null
    var monologue_status: Int = 0
    var conversation_id: String? = null
    var location: String? = null
    var current_location: ClientLocation? = null
    var live_status: LiveStatus? = null
    var brand: Brand? = null
    var relationship_proposal: RelationshipProposal? = null
    var labels: List<LabelModel>? = null
    var hobby_labels: List<HobbyLabel>? = null
    var moment_info: List<MomentInfo>? = null
    var ab_position: AbPosition? = null

    /** The member's city, else the place the backend wrote. */
    val locationWithCity: String? get() = current_location?.city?.takeIf { it.isNotEmpty() } ?: location

    /** One of the member's recent moments as an album cell. */
    class MomentInfo : Serializable {
        var image_type: String? = null
        var image_url: String? = null
    }

    /** A hobby tag. */
    class HobbyLabel : Serializable {
        var tag_name: String? = null
    }

    /** The experiment's replacement for the location line. */
    class AbPosition : Serializable {
        var shownText: String? = null
    }
}
