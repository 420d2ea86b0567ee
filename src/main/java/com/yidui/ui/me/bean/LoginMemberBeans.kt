package com.yidui.ui.me.bean

import java.io.Serializable

/** A login or registration result: the member, its token, and whether it is new; else the backend's error. */
class Register : com.yidui.model.net.ApiResult(), Serializable {
    var user_id: String? = null
    var token: String? = null
    var register_at: String? = null
    var action: String? = null
}

/** Whether an inviter code is valid, and whose it is. */
class InviteCodeCheck : Serializable {
    var valid: Boolean = false
    var inviter_nickname: String? = null
}
