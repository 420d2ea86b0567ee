package com.yidui.ui.customer.repo.resp

import java.io.Serializable

/** The token that signs the member in to the customer-service queue page. */
data class GhbTokenResult(
    val ghb_token: String? = null,
    val code: Int = 0,
    val error: String? = null
) : Serializable
