package com.yidui.home_api.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.yidui.home_api.HomeCardFragment
import com.yidui.home_common.bean.CardMember

/**
 * A home card: the member's name, age and place, a live badge when they are live and a gift
 * button. Tapping the card opens the member, the badge their room, the button the gift page.
 */
class CardItemView(context: Context) : LinearLayout(context) {

    interface OnClickViewListener {
        fun onMemberDetailClick(member: CardMember)
        fun onRoomClick(member: CardMember)
        fun onGiftClick(targetId: String)
    }

    val nameView = TextView(context)
    val infoView = TextView(context)
    val liveView = TextView(context).apply { text = "直播中" }
    val momentsView = TextView(context).apply { text = "动态" }
    val giftButton = Button(context).apply { text = "送礼物" }
    private var member: CardMember? = null
    private var listener: OnClickViewListener? = null
    private var bindingMomentFragment = true

    init {
        orientation = VERTICAL
        listOf(nameView, infoView, liveView, momentsView, giftButton).forEach(::addView)
        setOnClickListener { member?.let { listener?.onMemberDetailClick(it) } }
        liveView.setOnClickListener { member?.let { listener?.onRoomClick(it) } }
        giftButton.setOnClickListener { member?.id?.let { listener?.onGiftClick(it) } }
    }

    /** Whether the card shows the member's moments entry (the top card leaves it out). */
    fun setMBindingMomentFragment(binding: Boolean) {
        bindingMomentFragment = binding
        momentsView.visibility = if (binding) View.VISIBLE else View.GONE
    }

    fun setView(fragment: HomeCardFragment?, member: CardMember, viewStyle: Int, labelStyle: Int, actionStyle: Int): CardItemView {
        this.member = member
        nameView.text = member.nickname
        infoView.text = listOfNotNull(member.age.takeIf { it > 0 }?.let { "${it}岁" }, member.location).joinToString(" · ")
        liveView.visibility = if (member.live_status?.is_live == true) View.VISIBLE else View.GONE
        momentsView.visibility = if (bindingMomentFragment && fragment != null) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClickViewListener(listener: OnClickViewListener) {
        this.listener = listener
    }
}
