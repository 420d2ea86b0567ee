/*
 * Shows a hint card's title above its content. The pair is aligned to the end for the current
 * member's messages and to the start for the other side's.
 */
package com.yidui.ui.message.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.mltech.data.message.bean.BosomFriendBean
import com.yidui.ui.message.bean.HintCard
import conversation.Conversation

/** A hint card in a chat: its title over its text, on the sender's side. */
class MsgHintCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)
    private val contentView = TextView(context)
    /**
     * Both values are only the last ones passed to setHintCard and can be read from outside; this
     * view does not use them itself.
     */
    var conversation: Conversation? = null
        private set
    var bosomFriend: BosomFriendBean? = null
        private set

    init {
        orientation = VERTICAL
        titleView.setTextColor(Color.parseColor("#303030"))
        contentView.setTextColor(Color.parseColor("#989898"))
        addView(titleView)
        addView(contentView)
    }

    fun setHintCard(card: HintCard?, conversation: Conversation?, isMeSend: Boolean, bosomFriend: BosomFriendBean?) {
        this.conversation = conversation
        this.bosomFriend = bosomFriend
        gravity = if (isMeSend) Gravity.END else Gravity.START
        // A null card clears both texts rather than keeping the previous card's texts.
        titleView.text = card?.title
        contentView.text = card?.content
    }
}
