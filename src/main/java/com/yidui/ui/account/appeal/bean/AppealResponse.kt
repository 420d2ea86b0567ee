package com.yidui.ui.account.appeal.bean

/** Appeal state the auth flow continues with. */
class AppealResponse {
    var appeal_id: String? = null
    var status: Int = 0
    var reason: String? = null
}
