package com.yidui.ui.message.util

/** Profile-completion state; show 0 means the entrance should no longer be shown. */
class CompleteInfo {
    var show: Int = 0
    var url: String? = null
    var title: String? = null

    fun noShow(): Boolean = show == 0
}
