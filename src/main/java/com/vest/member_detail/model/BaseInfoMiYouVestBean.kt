package com.vest.member_detail.model

import java.io.Serializable

/** One labelled row of a member's profile: what it is and its value. */
class BaseInfoMiYouVestBean : Serializable {
    var title: String? = null
    var desc: String? = null
}
