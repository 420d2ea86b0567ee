package com.yidui.home_api.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.home_api.HomeCardFragment
import com.yidui.home_common.bean.CardMember

/** The friends app's home card: name, age and place and a live badge; no gifts. */
class FriendsVestCardItemView(context: Context) : LinearLayout(context) {

    interface OnClickViewListener {
        fun onMemberDetailClick(member: CardMember)
        fun onRoomClick(member: CardMember)
    }

    val nameView = TextView(context)
    val infoView = TextView(context)
    val liveView = TextView(context).apply { text = "直播中" }
    private var member: CardMember? = null
    private var listener: OnClickViewListener? = null

    init {
        orientation = VERTICAL
        listOf(nameView, infoView, liveView).forEach(::addView)
        setOnClickListener { member?.let { listener?.onMemberDetailClick(it) } }
        liveView.setOnClickListener { member?.let { listener?.onRoomClick(it) } }
    }

    fun setView(fragment: HomeCardFragment?, member: CardMember, viewStyle: Int, labelStyle: Int, actionStyle: Int): FriendsVestCardItemView {
        this.member = member
        nameView.text = member.nickname
        infoView.text = listOfNotNull(member.age.takeIf { it > 0 }?.let { "${it}岁" }, member.location).joinToString(" · ")
        liveView.visibility = if (member.live_status?.is_live == true) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClickViewListener(listener: OnClickViewListener) {
        this.listener = listener
    }
}
