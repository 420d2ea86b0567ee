package com.mltech.core.common.api

import java.io.Serializable

/**
 * The backend's plain result: a code (0 is success), the error text and the account-warning
 * fields that come with a refused request.
 */
open class ApiResult() : Serializable {
    var code: Int = 0
    var error: String? = null
    var errorDetail: String? = null
    var source: Int = 0
    var scene: String? = null
    var face: Boolean = false
    var error_type: String? = null
    var reminder_avatar: String? = null
    var reminder_id: Long? = null
    var reminder_name: String? = null
    var toast: String? = null
    var msg: String? = null
    var status: String? = null
    var errmsg: String? = null
    var msg_info: Any? = null

    constructor(code: Int, error: String?) : this() {
        this.code = code
        this.error = error
    }

    val isSuccess: Boolean get() = code == 0

    override fun toString(): String = "ApiResult(code=$code, error=$error)"
}
