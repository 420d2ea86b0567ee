package com.yidui.ui.member_detail.model

import java.io.Serializable

/** What the profile must show for compliance: the member's verified state and the notices. */
class ComplianceInfo : Serializable {
    var real_name_verified: Boolean = false
    var notice: String? = null
}
