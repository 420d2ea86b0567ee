package com.yidui.ui.live.base.bean

import java.io.Serializable

/** Shown when a relation cannot be bound because the friend list is full. */
class FriendsFullDialogInfo : Serializable {
    var title: String? = null
    var content: String? = null
    var unlock_rose: Int = 0
    var max_count: Int = 0
}
