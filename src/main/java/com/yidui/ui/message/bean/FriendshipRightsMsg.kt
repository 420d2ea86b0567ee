package com.yidui.ui.message.bean

import java.io.Serializable

/** The payload of a friendship-rights message: an unlocked right, shown as a card linking to it. */
class FriendshipRightsMsg : Serializable {
    var type: String? = null
    var title: String? = null
    var content: String? = null
    var link_url: String? = null

    /** The card's type as tracked for a viewer of [sex] (0 male, else female). */
    fun getTypeWithSex(sex: Int): String = "${type}_${if (sex == 0) "male" else "female"}"
}
