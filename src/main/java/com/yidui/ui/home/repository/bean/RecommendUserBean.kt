package com.yidui.ui.home.repository.bean

import com.yidui.ui.home.repository.response.RecommendMember

/** A recommended member as a home card shows it, with the paging it was loaded in. */
open class RecommendUserBean : RecommendMember() {
    var user_card_page: Int = 0
    var user_card_is_auto_load: Boolean = false
    var user_card_is_auto_expose: Boolean = false
}
