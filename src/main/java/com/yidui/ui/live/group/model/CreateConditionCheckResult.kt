package com.yidui.ui.live.group.model

import java.io.Serializable

/** Whether the member may create a small team, and why not. */
class CreateConditionCheckResult : Serializable {
    var can_create: Boolean = false
    var reason: String? = null
}
