package com.yidui.ui.login.bean

import com.yidui.ui.me.bean.V2Member
import java.io.Serializable

/** Asks whether an account may log in or is being cancelled. */
class AccountStatusRequestBody(var phone: String? = null, var member_id: String? = null) : Serializable

/** The account's state: normal, or cancelling with the time left. */
class AccountStatusResponseBody : Serializable {
    var status: Int = 0
    var msg: String? = null
}

/** Answer to a captcha send or check. */
class PhoneValidateResponse : Serializable {
    var result: String? = null
    var msg: String? = null
}

/** Answer to an avatar upload: the new avatar's address and its review state. */
class UploadAvatarResponse : Serializable {
    var avatar_url: String? = null
    var status: String? = null
}

/** The carrier one-key login token, as the JiGuang SDK gave it. */
class JpushBody(var token: String? = null, var operator: String? = null) : Serializable

/** The carrier one-key login token, as the MobTech SDK gave it. */
class MobTechBody(var token: String? = null, var op_token: String? = null, var operator: String? = null) : Serializable

/** Whether and with which SDK the one-key login is offered. */
class OneKeyLoginConfig : Serializable {
    var open: Boolean = false
    var sdk: String? = null
}

/** The live room a newly registered member is received in. */
class RegisterLiveReceptionRoom : Serializable {
    var room_id: String? = null
    var live_id: String? = null
    var mode: String? = null
}

/** A member suggested for saying hello. */
class SayHelloMemberBean : Serializable {
    var member: V2Member? = null
    var selected: Boolean = false
}

/** A member hello was said to, and the conversation it opened. */
class SayHelloListBean : Serializable {
    var target_id: String? = null
    var conversation_id: String? = null
}
