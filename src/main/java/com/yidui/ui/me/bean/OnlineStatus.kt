@file:JvmName("OnlineStatus")

package com.yidui.ui.me.bean

import android.view.View
import com.mltech.data.account.bean.BaseMemberBean
import com.yidui.utils.ChannelReview

/** View.VISIBLE when [member]'s online dot may show (online, and not hidden for review), else View.GONE. */
@JvmName("onlineStatusVisibleOf")
fun onlineStatusVisible(member: BaseMemberBean?): Int =
    if (member != null && member.online == 1 && !ChannelReview.isReviewing()) View.VISIBLE else View.GONE

/** See [onlineStatusVisible]. */
fun BaseMemberBean.onlineStatusVisible(): Int = onlineStatusVisible(this)
