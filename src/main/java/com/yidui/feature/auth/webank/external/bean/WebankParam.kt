package com.yidui.feature.auth.webank.external.bean

import java.io.Serializable

/** What the server issues to start a face check with the bank's SDK. */
data class WebankParam(
    val face_id: String? = null,
    val order_no: String? = null,
    val app_id: String? = null,
    val version: String? = null,
    val nonce_str: String? = null,
    val uuid: String? = null,
    val sign: String? = null,
    val license: String? = null,
    val has_video: Boolean = false
) : Serializable
