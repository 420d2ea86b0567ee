package com.yidui.model.net

import java.io.Serializable

/**
 * The app's result body: code (0 is success), error text, the account-warning fields shown by
 * the appeal dialog, and the score the appeal service returns.
 */
open class ApiResult() : Serializable {
    var code: Int = 0
    var error: String? = null
    var errorDetail: String? = null
    var error_type: String? = null
    var reminder_avatar: String? = null
    var reminder_id: Long = 0L
    var reminder_name: String? = null
    var toast: String? = null
    var msg: String? = null
    var errmsg: String? = null
    var total_score: Int = 0
    /** Whether the client should show [msg] in a dialog. */
    var popup: Boolean = false
    var result: String? = null
    var msg_info: Any? = null

    constructor(code: Int, error: String?) : this() {
        this.code = code
        this.error = error
    }

    override fun toString(): String = "ApiResult(code=$code, error=$error)"
}
