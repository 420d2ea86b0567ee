package com.yidui.ui.message.view

import com.yidui.utils.PrefUtils

/**
 * The friends list's sort menu: 1 by intimacy, 2 online now, 3 unread first, 4 recommended.
 * The chosen order is kept in the app's store; resetSort goes back to the default (0, latest).
 */
object FriendSortPopMenu {

    const val KEY_SORT_TYPE = "friend_sort_type"
    const val SORT_DEFAULT = 0L

    private val names = linkedMapOf(1L to "亲密度排序", 2L to "当前在线", 3L to "未读消息", 4L to "推荐排序")

    @JvmStatic fun getSortType(): Long = PrefUtils.getLong(KEY_SORT_TYPE, SORT_DEFAULT)

    @JvmStatic fun setSortType(type: Long) = PrefUtils.putLong(KEY_SORT_TYPE, type)

    @JvmStatic fun getSortName(): String = names[getSortType()] ?: "最近联系人"

    @JvmStatic fun resetSort() = PrefUtils.putLong(KEY_SORT_TYPE, SORT_DEFAULT)
}
