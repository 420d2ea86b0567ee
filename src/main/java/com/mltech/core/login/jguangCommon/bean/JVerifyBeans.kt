package com.mltech.core.login.jguangCommon.bean

import auth.AuthChannel
import auth.OperatorType
import login.sdk.LoginSdk

/**
 * The number a carrier gateway will log in (masked) with that carrier's terms; on failure only
 * [otherCode], the SDK's code, is set.
 */
data class PhoneInfoBean(
    val securityPhone: String? = null,
    val operator: OperatorType? = null,
    val privacyName: String? = null,
    val url: String? = null,
    val channel: AuthChannel? = null,
    val otherCode: Int = 0,
    val loginSdk: LoginSdk? = null
)

/** The carrier's login token, or on failure the SDK's code. */
data class TokenInfoBean(
    val verifyToken: String? = null,
    val otherCode: Int = 0,
    val loginSdk: LoginSdk? = null
)
