package com.mltech.core.common.api

import java.io.Serializable

/**
 * The backend's envelope: {"code":0,"error":"","data":{...}}. A code of 0 is success.
 */
open class ResponseBaseBean<T> : Serializable {
    var code: Int = 0
    var error: String? = null
    var message: String? = null
    var data: T? = null

    val isSuccess: Boolean get() = code == 0

    override fun toString(): String = "ResponseBaseBean(code=$code, error=$error, data=$data)"
}
