package com.yidui.feature.auth.official.bean

import java.io.Serializable

/** Which identity service the server picked for an auth scene, and its settings. */
data class AuthOfficialData(
    val auth_type: String? = null,
    val service: String? = null,
    val biz_token: String? = null,
    val url: String? = null
) : Serializable

/** The outcome of an identity auth, reported back to the server. */
data class AuthOfficialReult(
    val auth_type: String? = null,
    val biz_token: String? = null,
    val success: Boolean = false,
    val code: Int = 0,
    val msg: String? = null
) : Serializable
