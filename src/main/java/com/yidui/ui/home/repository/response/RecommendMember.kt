package com.yidui.ui.home.repository.response

import com.yidui.ui.me.bean.RelationshipProposal
import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** A member the home feed recommends, with the card extras the backend sends along. */
open class RecommendMember : V2Member() {
    var request_id: String? = null
    var recommended_match_message: String? = null
    var relationship_proposal: RelationshipProposal? = null
    var moment_info: List<MomentInfo>? = null
    var strategy: RecommendStrategy? = null

    /** One of the member's recent moments as a card thumbnail. */
    class MomentInfo : Serializable {
        var image_type: String? = null
        var image_url: String? = null
    }
}
