package com.yidui.ui.live.group.model

import java.io.Serializable

/** The tags a small team can carry. */
open class SmallTeamTags : Serializable {
    var tags: List<Tag>? = null

    class Tag : Serializable {
        var id: Int = 0
        var name: String? = null
        var icon: String? = null
    }
}
