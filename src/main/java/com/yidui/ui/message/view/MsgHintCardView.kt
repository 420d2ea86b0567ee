package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.mltech.data.message.bean.BosomFriendBean
import com.mltech.data.message.bean.HintCard
import com.yidui.ui.webview.container.DetailWebViewActivity
import conversation.Conversation

/**
 * A hint card in a chat: a title, a text and a button that opens the card's link. The other
 * member's name is put before the text for the member who did not send it.
 */
class MsgHintCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private val buttonView = TextView(context)

    init {
        orientation = VERTICAL
        titleView.setTextColor(Color.parseColor("#303030"))
        contentView.setTextColor(Color.parseColor("#989898"))
        addView(titleView)
        addView(contentView)
        addView(buttonView)
    }

    fun setHintCard(card: HintCard?, conversation: Conversation?, isMeSend: Boolean, bosomFriend: BosomFriendBean?) {
        titleView.text = card?.title
        val name = conversation?.otherSideMember()?.nickname
        contentView.text = if (!isMeSend && !name.isNullOrEmpty()) "$name：${card?.content.orEmpty()}" else card?.content
        buttonView.text = card?.button
        val link = card?.link_url
        buttonView.visibility = if (card?.button.isNullOrEmpty() || link.isNullOrEmpty()) View.GONE else View.VISIBLE
        buttonView.setOnClickListener { DetailWebViewActivity.start(context, link) }
    }
}
