package com.yidui.ui.login.bean

import java.io.Serializable

/** The welcome-back offer shown to a returning member. */
data class UserRecallBean(
    var title: String? = null,
    var content: String? = null,
    var button_text: String? = null,
    var schema: String? = null
) : Serializable
