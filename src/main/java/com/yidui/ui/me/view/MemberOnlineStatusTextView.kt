package com.yidui.ui.me.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A member's online state as a short text: 1 online now, anything else recently active. */
open class MemberOnlineStatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun updateMemberStatus(online: Int?) {
        if (online == 1) {
            text = "在线"
            setTextColor(Color.parseColor("#08703A"))
        } else {
            text = "刚刚活跃"
            setTextColor(Color.parseColor("#616161"))
        }
    }
}
