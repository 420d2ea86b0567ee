package com.yidui.ui.message.bussiness

import java.util.concurrent.ConcurrentHashMap

/** The unread counts of the message tab's entries (assistant, VIP subscribers, ...), by entry type. */
object MessageManager {
    private val unread = ConcurrentHashMap<String, Int>()

    fun setUnreadCount(type: String?, count: Int) {
        unread[type ?: return] = count.coerceAtLeast(0)
    }

    fun getUnreadCount(type: String?): Int = type?.let { unread[it] } ?: 0

    /** Marks the entry read, as when its row is opened. */
    fun resetUnreadCount(type: String?) = setUnreadCount(type, 0)
}
