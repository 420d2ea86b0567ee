package com.yidui.ui.home.repository.response

import java.io.Serializable

/** How the backend wants a recommended card drawn: bottom text lines, image list and live label styles. */
class RecommendStrategy : Serializable {
    var bottom_text_line_number: String? = null
    var image_list_style: String? = null
    var live_status_style: String? = null
}
