package com.yidui.ui.message.editcall.bean

import java.io.Serializable

/**
 * One of my greetings and its review state (checked = approved, checking = under review,
 * checkFail = rejected).
 */
data class MyCallResponse(
    var id: Long = 0,
    var name: String? = null,
    var tag: String? = null,
    var checked: Boolean = false,
    var checking: Boolean = false,
    var checkFail: Boolean = false
) : Serializable
