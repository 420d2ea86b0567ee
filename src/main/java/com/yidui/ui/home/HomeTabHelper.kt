package com.yidui.ui.home

/**
 * The home tabs' unread badges: a count per tab, with a listener that redraws them.
 */
class HomeTabHelper(private val onBadgeChanged: (tab: String, count: Int) -> Unit = { _, _ -> }) {

    private val unread = HashMap<String, Int>()

    fun setUnread(tab: String, count: Int) {
        if (unread[tab] == count) return
        unread[tab] = count
        onBadgeChanged(tab, count)
    }

    fun getUnread(tab: String): Int = unread[tab] ?: 0

    companion object {
        const val TAB_MESSAGE = "message"
    }
}
