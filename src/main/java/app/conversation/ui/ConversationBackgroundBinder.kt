/*
 * Picks the background drawable of a conversation row from its rank and display style.
 */
package app.conversation.ui

import com.yidui.ui.message.bean.ConversationUIBean
import live.LogFactory
import me.yidui.R
import me.yidui.databinding.UiLayoutItemConversationNormalBinding
import style.ConversationStyle

/** 列表项背景。 */
internal object ConversationBackgroundBinder {
  private val TAG: String = ConversationBackgroundBinder::class.java.simpleName

  fun bind(
      data: ConversationUIBean,
      binding: UiLayoutItemConversationNormalBinding,
  ) {
    LogFactory.getLogger().i(
        TAG,
        "bind :: data = ${data.mShowStyle}  rank = ${data.mRank}",
    )
    // Rank 5 wins only when the rank style is enabled. Otherwise show styles 4 and 5 both give the
    // highlight, so rank 5 with the style disabled and mShowStyle 4 gives the highlight; anything
    // else gives the normal background.
    val background =
        if (ConversationStyle.isRankStyleEnabled() && data.mRank == 5) {
          R.drawable.bg_conversation_item_rank
        } else if (data.mShowStyle == 4) {
          R.drawable.bg_conversation_item_highlight
        } else if (data.mShowStyle == 5) {
          R.drawable.bg_conversation_item_highlight
        } else {
          R.drawable.bg_conversation_item_normal
        }
    binding.root.setBackgroundResource(background)
  }
}
